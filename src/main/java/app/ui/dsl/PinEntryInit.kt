/*
 * A function object whose invoke does nothing, passed where a PinEntryView init block is required.
 */
package app.ui.dsl

import app.ui.recycler.PinEntryView

/** Init block of the parental PIN entry: the view configures itself, so nothing is added here. */
object PinEntryInit : (PinEntryView) -> Unit {
    override fun invoke(view: PinEntryView) {
    }
}
