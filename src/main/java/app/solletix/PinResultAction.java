/*
 * Invoked with the completed PIN string. It sets RESULT_OK with the PIN under the extra
 * "parental_pin" on the fragment's activity, then finishes that activity so the result reaches the
 * caller.
 */
package app.solletix;

import android.app.Activity;
import android.content.Intent;

import c0.p;
import c0.x.b.l;
import app.collections.j;

/** Hands the entered PIN back to the calling activity and closes it. */
public final class PinResultAction extends j implements l {
    public final ParentalPinFragment fragment;

    @Override
    public Object invoke(Object o) {
        String pin = (String) o;
        Activity activity = fragment.requireActivity();
        // The result must be set before finish, and callers must read the extra under the
        // "parental_pin" key.
        activity.setResult(Activity.RESULT_OK, new Intent().putExtra("parental_pin", pin));
        activity.finish();
        return p.a;
    }

    public PinResultAction(ParentalPinFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
