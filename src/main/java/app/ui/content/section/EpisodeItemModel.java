/*
 * Binds one content item into a ContentCardHolder card: the image, the title, the release-date
 * label as the subtitle, and a click that plays the item. Both content and onPlayClick must be set
 * before a click reaches the handler.
 */
package app.ui.content.section;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import app.ui.extensions.ViewExtensionsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import app.collections.Intrinsics;

import app.ui.extensions.ViewExtensions;

import net.zenvatra.novaplus.domain.Content;

import app.ui.binding.ViewBindingModel;

public class EpisodeItemModel extends ViewBindingModel {

    public Content content;
    public Function1<? super Content, Unit> onPlayClick;

    @Override
    public a0.a.a.a.b.b.a createHolder(ViewGroup parent)
    {
        // Each holder gets a fresh card built from the parent's context.
        Context context = parent.getContext();
        return new ContentCardHolder(context);
    }

    @Override
    public void bindHolder(a0.a.a.a.b.b.a holder) {
        // The cast throws a ClassCastException if a holder of another type is passed in.
        ContentCardHolder viewHolderModel = (ContentCardHolder) holder;

        ViewExtensionsKt.loadImage(viewHolderModel.getImgThumbnail(), getContent().image);
        viewHolderModel.getTxtTitle().setText(getContent().title);
        TextView txtSubtitle = viewHolderModel.txtSubtitle;
        if (txtSubtitle == null) {
            Intrinsics.l("txtSubtitle");
            throw null;
        }
        txtSubtitle.setText(getContent().releaseDateLabel);

        // The handler keeps this model rather than its values, so a click reads content and
        // onPlayClick at the time it happens.
        ViewExtensions.setClickListener(viewHolderModel.h(), 0L, new PlayClickHandler(this), 1);
    }

    public final Content getContent() {
        Content content = this.content;
        if (content == null) {
            Intrinsics.l("content");
            throw null;
        }
        return content;
    }
}
