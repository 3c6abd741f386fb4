/*
 * Binds one download entry onto a DownloadProgressView: Z creates the view from the parent's
 * context, and Y fills it from the download, the edit mode and the click callbacks held in the
 * public fields. The fields must be set before Y runs. Reading download, onPlayClick or
 * onRemoveClick while it is null throws an uninitialized-property exception. The download's state
 * decides whether the play icon shows, what a tap on the row does, the row's touch foreground, the
 * progress bar and the status icon.
 */
package app.download.epoxy;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import app.ui.extensions.ViewExtensionsKt;
import app.download.Download;

import com.dorsalin.sdk.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import net.zenvatra.novaplus.domain.Content;

public class PlayableDownloadModelBase extends a0.a.a.a.c.a {
    /**
     * Must be set before binding; every state check in Y reads it through getDownload.
     */
    public Download download;

    public boolean editMode;
    public Function1<? super Content, Unit> onPlayClick;
    public Function1<? super Content, Unit> onRemoveClick;
    public Function1<? super Content, Unit> onInfoClick;

    /**
     * Returns the download field, or throws an uninitialized-property exception when it is still
     * null. A model that was never given a download therefore fails at the first read in Y instead
     * of binding an empty row.
     */
    public final Download getDownload() {
        Download download = this.download;
        if (download == null) {
            Intrinsics.throwUninitializedPropertyAccessException("download");
            throw null;
        }
        return download;
    }

    @Override public void Y(a0.a.a.a.b.b.a holder) {
        DownloadProgressView item = (DownloadProgressView) holder;
        Intrinsics.checkNotNullParameter(item, "<this>");
        Content content = getDownload().content;
        boolean editMode = this.editMode;
        Function1<? super Content, Unit> onPlayClick = this.onPlayClick;
        if (onPlayClick == null) {
            Intrinsics.throwUninitializedPropertyAccessException("onPlayClick");
            throw null;
        }
        Function1<? super Content, Unit> onRemoveClick = this.onRemoveClick;
        if (onRemoveClick == null) {
            Intrinsics.throwUninitializedPropertyAccessException("onRemoveClick");
            throw null;
        }
        // The content, edit mode and the two required callbacks go through the shared binding
        // helper first; the download-specific parts below are applied after it.
        ViewExtensionsKt.bindPlayableContent(item, content, editMode, onPlayClick, onRemoveClick, null, null, null);

        View imgPlay = item.imgPlay;
        if (imgPlay == null) {
            Intrinsics.throwUninitializedPropertyAccessException("imgPlay");
            throw null;
        }
        // The play icon shows only when isDownloaded is true and the state is not Expired, so an
        // expired item stays hidden even if isDownloaded reports true.
        imgPlay.setVisibility((!getDownload().isDownloaded() || getDownload().state instanceof Download.DownloadState.Expired) ? View.GONE : View.VISIBLE);
        // In-progress items are not clickable; failed or expired ones and finished ones get different click actions.
        if (getDownload().state instanceof Download.DownloadState.InProgress) {
            item.getLayoutContent().setClickable(false);
        } else if (!Intrinsics.areEqual(getDownload().state, Download.DownloadState.Error.INSTANCE) && !(getDownload().state instanceof Download.DownloadState.Expired)) {
            // Only the Downloaded state gets click action 1 here; any other state that reaches
            // this branch gets no click action set by this method.
            if (Intrinsics.areEqual(getDownload().state, Download.DownloadState.Downloaded.INSTANCE) && !(getDownload().state instanceof Download.DownloadState.Expired)) {
                x.l.a.n.a.c.Q0(item.getLayoutContent(), 0L, new DownloadClickAction(1, this), 1);
            }
        } else {
            // Error and Expired states both get click action 0.
            x.l.a.n.a.c.Q0(item.getLayoutContent(), 0L, new DownloadClickAction(0, this), 1);
        }
        // Only downloaded items get the theme's selectableItemBackground as their foreground; for
        // every other item the foreground is set to null.
        item.getLayoutContent().setForeground(getDownload().isDownloaded() ? a0.a.a.a.a.a.b(
            item.context, R.attr.selectableItemBackground) : null);

        // The bar is visible only in the InProgress state, and only then is its progress value
        // copied from that state; in other states the hidden bar keeps its previous value.
        item.getProgressDownload().setVisibility(getDownload().state instanceof Download.DownloadState.InProgress ? View.VISIBLE : View.GONE);
        Download.DownloadState.InProgress inProgress = getDownload().state instanceof Download.DownloadState.InProgress ? (Download.DownloadState.InProgress) getDownload().state : null;
        if (inProgress != null) {
            item.getProgressDownload().setProgress(inProgress.progress);
        }
        ImageView imgStatus = item.getImgStatus();
        Drawable drawable = null;
        // A null icon resource leaves the drawable null, which clears the status image instead of
        // keeping an earlier one.
        Integer iconRes = getDownload().iconRes();
        if (iconRes != null) {
            drawable = a0.a.a.a.a.a.e(item.context, iconRes.intValue());
        }
        imgStatus.setImageDrawable(drawable);
    }

    /**
     * Y casts its holder back to DownloadProgressView, so the view created here must stay that
     * type.
     */
    @Override public a0.a.a.a.b.b.a Z(ViewGroup parent) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        Context context = parent.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "parent.context");
        return new DownloadProgressView(context);
    }
}
