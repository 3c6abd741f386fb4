/*
 * Screen that shows ParentalPinView and, once PIN entry completes, passes the PIN to
 * PinResultAction. bindLayout relies on createLayout having returned a ParentalPinView, whose
 * pinView is set by then. The screen opts out of back handling and hides the keyboard whenever
 * asked.
 */
package app.solletix;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;

import app.base.fragment.BaseFragment;
import app.ui.recycler.PinEntryView;

public final class ParentalPinFragment extends BaseFragment {
    /**
     * Returned by hasOwnToolbar; it starts true and nothing shown here changes it.
     */
    public boolean pinRequired = true;

    @Override
    public a0.a.a.a.b.b.a createLayout(Context parent) {
        return new ParentalPinView(parent);
    }

    @Override
    public boolean hasOwnToolbar() {
        return pinRequired;
    }

    @Override
    public void configureToolbar(w.b.c.a actionBar, Toolbar toolbar) {
        configureActionBar(actionBar);
    }

    @Override
    public boolean isBackEnabled() {
        // Runs on every back-enabled query, so asking this has the side effect of closing the
        // keyboard.
        hideKeyboard();
        return false;
    }

    @Override
    public void bindLayout(a0.a.a.a.b.b.a layout, Bundle savedInstanceState) {
        // The cast holds only because createLayout always returns a ParentalPinView.
        ParentalPinView view = (ParentalPinView) layout;
        PinEntryView pinView = view.pinView;
        PinResultAction action = new PinResultAction(this);
        pinView.onPinComplete = action;
    }
}
