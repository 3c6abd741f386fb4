// Stand-in: the startWithCurrentValue { text } lambda of flowbinding textChanges under its R8 name.
package g0.a.a.b

import android.widget.TextView

class b_2(private val view: TextView) : () -> CharSequence {
    override fun invoke(): CharSequence = view.text
}
