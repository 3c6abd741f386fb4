/*
 * Converts dp to whole pixels with the system display density, rounding; for example, 10 dp at
 * density 2.75 gives 28.
 */
package lib.common.support.ext.ui.util

import android.content.res.Resources
import kotlin.math.roundToInt

object UiUtils {
    /** dp to whole pixels on the screen's density. */
    @JvmStatic
    fun dpToPx(dp: Float): Int = (dp * Resources.getSystem().displayMetrics.density).roundToInt()
}
