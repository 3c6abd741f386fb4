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
     * Back path (the cancel button): the listener hears onBack, then the dialog is dismissed.
     */
    @Override
    public void close() {
        ContinueWatchingListener continueWatchingListener = this.listener;
        if (continueWatchingListener != null) {
            continueWatchingListener.onBack();
        }
        dismiss();
    }

    /**
     * Confirm path (the confirm button, as in the app's other alert dialogs): the listener hears
     * onConfirm before dismiss, so it acts while the dialog is still showing.
     */
    @Override
    public void onDismissed() {
        ContinueWatchingListener continueWatchingListener = this.listener;
        if (continueWatchingListener != null) {
            continueWatchingListener.onConfirm();
        }
        dismiss();
    }
}
