/*
 * Click handler that finishes the alert fragment's activity with result code 11. It does nothing
 * when getActivity() returns null.
 */
package app.alert;

import android.app.Activity;
import android.view.View;

public final class CancelClickListener implements View.OnClickListener {
    public final AlertFragment fragment;

    @Override
    public final void onClick(View view) {
        AlertFragment alertFragment = this.fragment;
        AlertFragment.Companion alertCompanion = AlertFragment.Companion;

        Activity act = alertFragment.getActivity();
        if (act != null) {
            // 11 differs from the 10 that ConfirmClickListener sets, so whoever reads the result
            // can tell the two buttons apart.
            act.setResult(11);
            act.finish();
        }
    }

    public CancelClickListener(AlertFragment alertFragment) {
        fragment = alertFragment;
    }
}
