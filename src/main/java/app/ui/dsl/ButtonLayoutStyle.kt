/*
 * A function object whose invoke does nothing, for places that require a (TextView) -> Unit init
 * block.
 */
package app.ui.dsl

import android.widget.TextView

/** Init block of the alert's primary button: it keeps primaryButton's own style unchanged. */
object ButtonLayoutStyle : (TextView) -> Unit {
    override fun invoke(button: TextView) {
    }
}
