/*
 * Binds one watching item to a WatchingItemView: Z creates a fresh view, and Y fills it from the
 * item's content. Y loads the thumbnail and sets the title and release label, sizes the progress
 * strip from the watched share, and wires the click handlers. The item and the three callbacks are
 * public fields that the caller assigns before binding. Reading the watchingItem field while it is
 * unset throws.
 */
package app.watching.section;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import app.content.ContentChecks;
import app.home.model.Overview;
import app.ui.extensions.ViewExtensionsKt;

import com.android.tools.r8.GeneratedOutlineSupport;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import net.zenvatra.novaplus.domain.Content;

import unnamed.ActionClickLambda;

public class WatchingItemBaseModel extends a0.a.a.a.c.a {

    public Overview.Section.WatchingItem watchingItem;
    public Function1<? super Content, Unit> onPlayClick;
    public Function1<? super Content, Unit> onDetailClick;
    public Function1<? super Content, Unit> onRemoveClick;

    public WatchingItemBaseModel() {
    }

    @Override
    public void Y(a0.a.a.a.b.b.a $self) {
        WatchingItemView view = (WatchingItemView) $self;
        ViewExtensionsKt.loadImage(view.getImgThumbnail(), getWatchingItem().content.image);
        view.getTxtTitle().setText(getWatchingItem().content.title);
        view.txtSubtitle.setText(getWatchingItem().content.releaseDateLabel);

        // A stream length of zero or less hides the strip, which also keeps the division below
        // from dividing by zero.
        if (getWatchingItem().stream.length > 0) {
            view.getProgressBar().setVisibility(View.VISIBLE);

            y.a.a.c constraintLayout = view.constraintLayout;
            y.a.a.d constraints = GeneratedOutlineSupport.j(constraintLayout);
            // the progress bar width follows the watched share, never below 10 %
            float progress = (float) getWatchingItem().watchedTime / getWatchingItem().stream.length;
            constraints.l(view.getProgressBar().getId()).e.f0 = Math.max(0.1f, progress);
            GeneratedOutlineSupport.h0(constraints, constraintLayout, true, null);
        } else {
            view.getProgressBar().setVisibility(View.GONE);
        }

        // hasDetail is checked both here and below, so the info icon and the click wiring follow
        // the same answer for the same content.
        view.imgInfo.setVisibility(ContentChecks.hasDetail(getWatchingItem().content) ? View.VISIBLE : View.GONE);

        if (ContentChecks.hasDetail(getWatchingItem().content)) {
            x.l.a.n.a.c.Q0(view.h(), 0L, new ActionClickLambda(0, this), 1);
            x.l.a.n.a.c.Q0(view.getImgThumbnail(), 0L, new ActionClickLambda(1, this), 1);
        } else {
            // Without detail, the thumbnail's listener and clickability are cleared explicitly,
            // because a recycled view may still carry the listener set by an earlier bind.
            x.l.a.n.a.c.Q0(view.h(), 0L, new ActionClickLambda(2, this), 1);
            view.getImgThumbnail().setOnClickListener(null);
            view.getImgThumbnail().setClickable(false);
        }
        // The remove button is wired the same way whether or not the content has detail.
        x.l.a.n.a.c.Q0(view.btnRemove, 0L, new ActionClickLambda(3, this), 1);
    }

    @Override
    public a0.a.a.a.b.b.a Z(ViewGroup parent) {
        Context context = parent.getContext();
        return new WatchingItemView(context);
    }

    /**
     * Returns the item, or calls throwUninitializedPropertyAccessException while the field is
     * null. That call always throws, so the throw null after it is never reached.
     */
    public final Overview.Section.WatchingItem getWatchingItem() {
        Overview.Section.WatchingItem watchingItem = this.watchingItem;
        if (watchingItem != null) {
            return watchingItem;
        }
        Intrinsics.throwUninitializedPropertyAccessException("watchingItem");
        throw null;
    }
}
