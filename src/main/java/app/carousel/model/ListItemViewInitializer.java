/*
 * Supplies the two setup callbacks ListItemView passes when it creates its image views, one
 * instance per variant chosen by the constructor's int. invoke casts its argument to
 * AppCompatImageView, styles it by variant and returns Unit.INSTANCE.
 */
package app.carousel.model;

import android.content.Context;

import androidx.appcompat.widget.AppCompatImageView;

import app.review.ViewUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import app.collections.Intrinsics;
import kotlin.jvm.internal.Lambda;

import net.zenvatra.voyo.sk.R;

/**
 * super(1) gives the Lambda an arity of 1, matching Function1's single argument.
 */
public final class ListItemViewInitializer extends Lambda implements Function1 {
    public static final ListItemViewInitializer REMOVE_BUTTON_INIT = new ListItemViewInitializer(0);
    public static final ListItemViewInitializer THUMBNAIL_INIT = new ListItemViewInitializer(1);

    public final int variant;

    public ListItemViewInitializer(int variant) {
        super(1);
        this.variant = variant;
    }

    @Override
    public final java.lang.Object invoke(java.lang.Object view) {
        // Any variant other than 0 or 1 reaches throw null, which raises NullPointerException.
        switch (variant) {
            case 0: {
                AppCompatImageView appCompatImageView = (AppCompatImageView) view;
                Intrinsics.e(appCompatImageView, "$this$imageView");
                appCompatImageView.setId(R.id.ListItemRemoveButton);
                appCompatImageView.setBackground(x.l.a.n.a.c.k(appCompatImageView, com.dorsalin.sdk.R.attr.selectableItemBackgroundBorderless));
                Context context1 = appCompatImageView.getContext();
                Intrinsics.b(context1, "context");
                // The remove button is moved 56 along the x axis, through ViewUtils.toPixels, from
                // its laid-out place at the row's end, on top of its margins.
                appCompatImageView.setTranslationX((float) ViewUtils.toPixels(context1, 56));
                return Unit.INSTANCE;
            }
            case 1: {
                AppCompatImageView appCompatImageView2 = (AppCompatImageView) view;
                Intrinsics.e(appCompatImageView2, "$this$imageView");
                int color = x.l.a.n.a.c.A(appCompatImageView2, R.color.primary);
                Context context2 = appCompatImageView2.getContext();
                Intrinsics.b(context2, "context");
                appCompatImageView2.setBackground(x.l.a.n.a.c.l(color, false, 0, 0, 0, 0, null, ViewUtils.toPixels(context2, 8), 0, 0, null, null, null, null, 16254));
                // Clipping to the outline makes the image follow the background just set, which is
                // built from the primary colour and a value of 8 through ViewUtils.toPixels.
                appCompatImageView2.setClipToOutline(true);
                return Unit.INSTANCE;
            }
            default: {
                throw null;
            }
        }
    }
}
