// Stand-in: kotlin.time.Duration's static implementation methods under their R8 names (b; _2 is the decompiler's
// clash suffix). A Duration travels as its raw long; @JvmName keeps the names Java calls.
package c0.e0

import kotlin.time.Duration
import kotlin.time.DurationUnit

object b_2 {
    @JvmStatic @JvmName("r")
    fun r(duration: Duration, unit: DurationUnit): Long = duration.toLong(unit)

    @JvmStatic @JvmName("c")
    fun c(duration: Duration): Int = duration.toComponents { _, minutes, _, _ -> minutes }

    @JvmStatic @JvmName("h")
    fun h(duration: Duration): Int = duration.toComponents { _, _, seconds, _ -> seconds }

    @JvmStatic @JvmName("f")
    fun f(duration: Duration): Int = duration.toComponents { _, _, _, nanoseconds -> nanoseconds }
}
