/*
 * Confirmation dialog for logging out. It takes its title, message and confirm label from string
 * resources, and shows a download warning only when the "show_download_notice" argument is true.
 * On onDismissed it tells the parent fragment, if that fragment implements LogoutConfirmListener,
 * and then closes itself.
 */
package app.profile.logout;

import androidx.fragment.app.Fragment;

import app.base.fragment.BaseAlertDialog;

import net.zenvatra.voyo.sk.R;

public final class LogoutConfirmDialog extends BaseAlertDialog {
    @Override
    public String getTitle() {
        String string = getString(R.string.profile_logout_confirm_title);
        c0.x.c.i.d(string, "getString(R.string.profile_logout_confirm_title)");
        return string;
    }

    @Override
    public String getMessage() {
        String string = getString(R.string.profile_logout_confirm_message);
        c0.x.c.i.d(string, "getString(R.string.profile_logout_confirm_message)");
        return string;
    }

    @Override
    public String getAdditionalInfo() {
        String string = getString(R.string.downloads_logout_warning);
        // requireArguments throws if the dialog was created without an arguments bundle.
        // getBoolean returns false when the key is absent, so the warning is left out by default.
        if (requireArguments().getBoolean("show_download_notice")) {
            return string;
        }
        return null;
    }

    @Override
    public String getConfirmText() {
        String string = getString(R.string.profile_logout_confirm_logout);
        c0.x.c.i.d(string, "getString(R.string.profile_logout_confirm_logout)");
        return string;
    }

    @Override
    public void onDismissed() {
        LogoutConfirmListener logoutConfirmListener;
        Fragment parentFragment = getParentFragment();
        // instanceof is false for a null parent, so with no parent fragment, or one that does not
        // implement the listener, the dialog only closes.
        if (parentFragment instanceof LogoutConfirmListener) {
            logoutConfirmListener = (LogoutConfirmListener) parentFragment;
        } else {
            logoutConfirmListener = null;
        }
        if (logoutConfirmListener != null) {
            logoutConfirmListener.onLogoutConfirmed();
        }
        // Runs whether or not a listener was notified.
        dismiss();
    }

    public interface LogoutConfirmListener {
        void onLogoutConfirmed();
    }
}
