package app.player.dialog;

import app.base.fragment.BaseAlertDialog;

import app.collections.i;

import net.zenvatra.voyo.sk.R;

/**
 * Both exits dismiss the dialog. With a null listener, no callback fires.
 */
public final class ContinueWatchingDialog extends BaseAlertDialog {
    public ContinueWatchingListener listener;

    public interface ContinueWatchingListener {
        void onBack();

        void onConfirm();
    }

    @Override
    public String getCancelText() {
        String string = getString(R.string.basic_back);
        i.d(string, "getString(R.string.basic_back)");
        return string;
    }

    @Override
    public String getConfirmText() {
        String string = getString(R.string.player_continue_watching_dialog_confirm_button);
        i.d(string, "getString(R.string.player_continue_watching_dialog_confirm_button)");
        return string;
    }

    @Override
    public String getTitle() {
        String string = getString(R.string.player_continue_watching_dialog_title);
        i.d(string, "getString(R.string.player_continue_watching_dialog_title)");
        return string;
    }

    /**
     * Confirm path: the listener hears onConfirm before dismiss, so it acts while the dialog is
     * still showing.
     */
    @Override
    public void close() {
        ContinueWatchingListener continueWatchingListener = this.listener;
        if (continueWatchingListener != null) {
            continueWatchingListener.onConfirm();
        }
        dismiss();
    }

    /**
     * Back path mirrors close() but reports onBack, and dismiss() still runs after the listener
     * returns.
     */
    @Override
    public void onDismissed() {
        ContinueWatchingListener continueWatchingListener = this.listener;
        if (continueWatchingListener != null) {
            continueWatchingListener.onBack();
        }
        dismiss();
    }
}
