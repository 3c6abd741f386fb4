/*
 * Click handler that finishes the alert fragment's activity with result code 10, not
 * CancelClickListener's 11. When the fragment has no activity, the click is ignored.
 */
package app.alert;

import android.app.Activity;
import android.view.View;

public final class ConfirmClickListener implements View.OnClickListener {
    public final AlertFragment fragment;

    public final void onClick(View view) {
        AlertFragment alert = this.fragment;
        AlertFragment.Companion alertCompanion = AlertFragment.Companion;
        Activity act = alert.getActivity();
        if (act != null) {
            act.setResult(10);
            act.finish();
        }
    }

    public ConfirmClickListener(AlertFragment alert) {
        this.fragment = alert;
    }

}
