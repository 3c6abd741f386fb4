// Stand-in: the callbackFlow block of reactivecircus.flowbinding.android.widget textChanges under its R8 name;
// hands on to the real flowbinding textChanges flow (changes only; the current value is started separately).
package g0.a.a.b

import android.widget.TextView
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.collect
import reactivecircus.flowbinding.android.widget.textChanges
import kotlin.coroutines.Continuation

class a(private val view: TextView, completion: Continuation<*>?) :
    (ProducerScope<CharSequence>, Continuation<Unit>) -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: ProducerScope<CharSequence>, continuation: Continuation<Unit>): Any? {
        val block: suspend () -> Unit = { view.textChanges().skipInitialValue().collect { scope.send(it) } }
        return (block as (Continuation<Unit>) -> Any?).invoke(continuation)
    }
}
