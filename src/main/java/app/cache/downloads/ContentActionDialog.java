/*
 * Dialog offering retry or delete for one download. newInstance stores the Content under the
 * "content" argument key. close and onDismissed read it back, report it to the parent fragment
 * when that parent implements ContentActionListener, and then dismiss the dialog.
 */
package app.cache.downloads;

import android.os.Parcelable;

import androidx.fragment.app.Fragment;

import app.base.fragment.BaseAlertDialog;

import app.review.ViewUtils;

import java.util.Objects;

import kotlin.Pair;

import net.zenvatra.novaplus.domain.Content;

public final class ContentActionDialog extends BaseAlertDialog {
    /**
     * Build the dialog only through here so the "content" argument exists; both callbacks read it
     * with getParcelable and cast it back to Content.
     */
    public static final ContentActionDialog newInstance(Content content) {
        ContentActionDialog dialog = new ContentActionDialog();
        ViewUtils.withArgs(dialog, new Pair<>("content", content));
        return dialog;
    }

    @Override
    public String getCancelText() {
        return getString(net.zenvatra.voyo.sk.R.string.downloads_delete);
    }

    @Override
    public String getConfirmText() {
        return getString(net.zenvatra.voyo.sk.R.string.downloads_retry);
    }

    @Override
    public String getTitle() {
        return getString(net.zenvatra.voyo.sk.R.string.downloads_retry_dialog_title);
    }

    @Override
    public void close() {
        Fragment parentFragment = getParentFragment();
        ContentActionListener listener;
        if (parentFragment instanceof ContentActionListener) {
            listener = (ContentActionListener) parentFragment;
        } else {
            listener = null;
        }
        if (listener != null) {
            Parcelable parcelable = requireArguments().getParcelable("content");
            Objects.requireNonNull(parcelable);
            listener.onDelete((Content) parcelable);
        }
        dismiss();
    }

    @Override
    public void onDismissed() {
        Fragment parentFragment = getParentFragment();
        ContentActionListener listener;
        if (parentFragment instanceof ContentActionListener) {
            listener = (ContentActionListener) parentFragment;
        } else {
            listener = null;
        }
        if (listener != null) {
            Parcelable parcelable = requireArguments().getParcelable("content");
            Objects.requireNonNull(parcelable);
            listener.onRetry((Content) parcelable);
        }
        dismiss();
    }

    /**
     * Implemented by the fragment that hosts the dialog as its parent; both methods receive the
     * Content that was passed to newInstance.
     */
    public interface ContentActionListener {
        void onRetry(Content content);

        void onDelete(Content content);
    }
}
