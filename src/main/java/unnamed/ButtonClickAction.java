/*
 * Ignores the clicked view and branches only on action, so any value other than 0, not just 1,
 * closes the dialog; the result is always Unit.
 */
package unnamed;

import android.view.View;

import app.base.fragment.BaseAlertDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Click action of a BaseAlertDialog button: action 0 (confirm) runs onDismissed, action 1 (cancel)
 * runs close.
 */
public final class ButtonClickAction extends Lambda implements Function1 {
    public final int action;
    /**
     * The dialog is held strongly, so this lambda keeps it reachable for as long as the button
     * keeps the listener.
     */
    public final BaseAlertDialog dialog;

    public ButtonClickAction(int action, BaseAlertDialog dialog) {
        super(1);
        this.action = action;
        this.dialog = dialog;
    }

    @Override
    public Object invoke(Object view) {
        if (this.action == 0) {
            this.dialog.onDismissed();
        } else {
            this.dialog.close();
        }
        return Unit.INSTANCE;
    }
}
