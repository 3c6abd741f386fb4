/*
 * Base binding model for a carousel tile that pushes a Content item into a CarouselItemLayout
 * holder. bindHolder casts the holder to the layout type L and calls bind. bind loads the
 * thumbnail image, shows or hides and colors the label chip, and sets the label text and color. It
 * also installs a click handler that passes the content to onClickListener. bind requires content
 * and the layout's label fields to be set, and throws otherwise.
 */
package app.carousel.model;

import android.view.View;
import android.widget.TextView;

import app.ui.extensions.ViewExtensionsKt;
import app.review.ViewUtils;
import app.nova.fade.CollectionUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.ui.binding.ViewBindingModel;
import net.zenvatra.novaplus.domain.Content;
import net.zenvatra.voyo.sk.R;

public abstract class ContentItemModel<L extends CarouselItemLayout> extends ViewBindingModel {
    public Content content;

    public boolean showLabel;

    public Function1<? super Content, Unit> onClickListener;

    @Override
    public void bindHolder(a0.a.a.a.b.b.a holder) {
        // Unchecked cast: the holder must be the layout type that the subclass's createHolder
        // returns.
        bind((L) holder);
    }

    public void bind(final L layout) {
        ViewExtensionsKt.loadImageWhenMeasured(layout.getThumbnail(), getContent().image);

        // label may be null, and each use of it below falls back when it is.
        final Content.Label label = c0.r.e.m(getContent().labels);
        final View layoutLabel = layout.layoutLabel;

        if (layoutLabel != null) {
            final String labelText = label != null ? label.text : null;
            // The chip is visible only when the label text is non-null, c0.d0.i.m returns false
            // for it, and showLabel is true; otherwise it is GONE.
            final boolean shouldShow = labelText != null
                    && !c0.d0.i.m(labelText)
                    && showLabel;

            layoutLabel.setVisibility(shouldShow ? View.VISIBLE : View.GONE);

            final Integer bgColor = label != null
                    && label.style != null
                    ? label.style.backgroundColor : null;

            // The label style's background color wins; with no label or no style the theme
            // background color is used. The drawable is redrawn on every bind, so a recycled view
            // does not keep an old color.
            final int bgColorFinal = bgColor != null
                    ? bgColor
                    : CollectionUtils.resolveColor(layoutLabel, R.color.background);
            layoutLabel.setBackgroundDrawable(CollectionUtils.createRoundedDrawable(
                    bgColorFinal, false, 0, 0, 0, 0, null,
                    ViewUtils.dpToPx(layoutLabel.getContext(), 4), 0, 0, null, null,
                    null, null, 16254
            ));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("layoutLabel");
            throw null;
        }

        if (layout.iconLabel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("iconLabel");
            throw null;
        }

        final TextView txtLabel = layout.txtLabel;
        if (txtLabel != null) {
            // Text is set even when the chip is hidden, and a null label clears any text left over
            // from a recycled item.
            txtLabel.setText(label != null ? label.text : null);

            final Integer textColor = label != null
                    && label.style != null
                    ? label.style.fontColor : null;

            final int textColorFinal = textColor != null
                        ? textColor
                        : CollectionUtils.resolveColor(txtLabel, R.color.content);
            ((TextView)txtLabel).setTextColor(textColorFinal);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("txtLabel");
            throw null;
        }

        CollectionUtils.setDebouncedClick(
           layout.h(),
                0L, it -> {
                    // The listener is read when the click happens, not at bind time, so the
                    // field's current value is used.
                    Function1<? super Content, Unit> listener = this.onClickListener;
                    if (listener != null) {
                        listener.invoke(this.getContent());
                    }
                    return Unit.INSTANCE;
                }, 1
        );
    }

    public final Content getContent() {
        Content content = this.content;
        if (content != null) {
            return content;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("content");
            throw null;
        }
    }
}
