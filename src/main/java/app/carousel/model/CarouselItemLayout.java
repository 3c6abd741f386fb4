/*
 * Builds the view tree for one carousel tile in code through Anko: a FrameLayout root holding a
 * rounded thumbnail image and a label chip pinned to the top end corner. createView stores the
 * thumbnail, the label container, the label text and the label icon in public fields, which the
 * binding models read later. Subclasses set the root size in createRootLayoutParams and may resize
 * the thumbnail in createFullLayoutParams. They can also add children in configureLayout, which
 * runs after the chip is attached and before the root is added to the AnkoContext.
 */
package app.carousel.model;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import app.ui.extensions.ViewExtensionsKt;
import app.ui.dsl.ViewBuildersKt;
import app.review.ViewUtils;
import app.nova.fade.CollectionUtils;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import net.zenvatra.voyo.sk.R;
import org.jetbrains.anko.AnkoContext;
import org.jetbrains.anko._FrameLayout;
import org.jetbrains.anko._LinearLayout;
import org.jetbrains.anko.internals.AnkoInternals;

public abstract class CarouselItemLayout extends a0.a.a.a.b.b.a {
    /**
     * Null until createView runs; getThumbnail throws if it is read before then.
     */
    public ImageView imgThumbnail;
    public LinearLayout layoutLabel;
    public TextView txtLabel;
    public ImageView iconLabel;

    public CarouselItemLayout(Context context) {
        super(context);
    }

    @Override
    public View createView(AnkoContext<? extends Context> ui) {
        final View root = s.a.a.d.a_5.invoke(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(ui), 0));
        final _FrameLayout root2 = (_FrameLayout) root;
        root2.setId(R.id.Overview_CarouselItem);
        // The root size comes from the subclass, for example 132x184 dp for the large tile.
        root2.setLayoutParams(createRootLayoutParams());

        this.imgThumbnail = ViewBuildersKt.imageView(root2, imageView -> {
            imageView.setLayoutParams(createFullLayoutParams());
            final int backgroundColor = CollectionUtils.resolveColor(imageView, R.color.primary);
            imageView.setBackground(CollectionUtils.createRoundedDrawable(
                    backgroundColor,
                    false, 0, 0, 0, 0,
                    null, ViewUtils.dpToPx(imageView.getContext(), 8), 0, 0,
                    null, null, null, null, 16254
            ));
            // Clipping to the outline makes the image follow the 8 dp rounded corners of its
            // background.
            imageView.setClipToOutline(true);
            imageView.setForeground(CollectionUtils.getSelectableBackground(
                    imageView, com.dorsalin.sdk.R.attr.selectableItemBackground
            ));
            return Unit.INSTANCE;
        });

        final View labelView = s.a.a.d.b_5.invoke(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(root2), 0));
        final _LinearLayout labelViewC = (_LinearLayout) labelView;
        // The chip starts hidden; the content model shows it only when a label text is present and
        // showLabel is set.
        labelViewC.setVisibility(View.GONE);
        ViewUtils.setPaddingStart(labelViewC, ViewUtils.dpToPx(labelViewC.getContext(), 2));

        final AppCompatImageView icon = ViewBuildersKt.imageView(labelViewC, imageView -> {
            // The icon starts hidden, is 12x12 dp, and sits before the text in the chip's row.
            imageView.setVisibility(View.GONE);
            return Unit.INSTANCE;
        });
        final LinearLayout.LayoutParams iconParams = new LinearLayout.LayoutParams(
                ViewUtils.dpToPx(labelViewC.getContext(), 12),
                ViewUtils.dpToPx(labelViewC.getContext(), 12)
        );
        iconParams.gravity = Gravity.CENTER_VERTICAL;
        icon.setLayoutParams(iconParams);
        this.iconLabel = icon;

        final View txtLabelView = s.a.a.c.h_3.invoke(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(labelViewC), 0));
        final TextView txtLabelViewC = (TextView) txtLabelView;
        ViewExtensionsKt.styleSmallLabel(txtLabelViewC);
        txtLabelViewC.setClipToOutline(true);
        txtLabelViewC.setGravity(Gravity.CENTER_VERTICAL);
        ViewUtils.setPaddingStart(txtLabelViewC, ViewUtils.dpToPx(txtLabelViewC.getContext(), 6));
        ViewUtils.setPaddingEnd(txtLabelViewC, ViewUtils.dpToPx(txtLabelViewC.getContext(), 8));
        // A single line with an end ellipsis keeps a long label inside the chip's fixed 20 dp
        // height.
        txtLabelViewC.setMaxLines(1);
        txtLabelViewC.setEllipsize(TextUtils.TruncateAt.END);
        AnkoInternals.addView(labelViewC, txtLabelView);
        final LinearLayout.LayoutParams txtLabelParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
        );
        txtLabelParams.gravity = Gravity.CENTER_VERTICAL;
        txtLabelViewC.setLayoutParams(txtLabelParams);
        this.txtLabel = txtLabelViewC;

        AnkoInternals.addView(root2, labelView);
        final LinearLayout linear = (LinearLayout) labelView;
        // The chip is wrap-content wide and 20 dp tall via dpToPxLarge, anchored top-end with 8 dp
        // margins on the left, right and top.
        final FrameLayout.LayoutParams labelParams = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                ViewUtils.dpToPxLarge(root2.getContext(), 20)
        );
        labelParams.gravity = Gravity.TOP | Gravity.END;
        final int horizontalMargin = ViewUtils.dpToPx(root2.getContext(), 8);
        labelParams.leftMargin = horizontalMargin;
        labelParams.rightMargin = horizontalMargin;
        labelParams.topMargin = ViewUtils.dpToPx(root2.getContext(), 8);
        linear.setLayoutParams(labelParams);
        this.layoutLabel = linear;

        // The subclass hook runs once the thumbnail and chip exist, so overrides can call
        // getThumbnail and stack views above them.
        this.configureLayout(root2);

        // The root is attached to the AnkoContext only after all children, including the subclass
        // additions, are in place.
        AnkoInternals.addView(ui, root);
        return (FrameLayout) root;
    }

    public void configureLayout(_FrameLayout frameLayout) {
    }

    public abstract FrameLayout.LayoutParams createRootLayoutParams();

    /**
     * By default the thumbnail fills the root; the teaser layout overrides this with a fixed 184
     * dp height.
     */
    public FrameLayout.LayoutParams createFullLayoutParams() {
        return new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT
        );
    }

    public final ImageView getThumbnail() {
        ImageView imageView = this.imgThumbnail;
        if (imageView != null) {
            return imageView;
        } else {
            // Reached only when createView has not yet run.
            Intrinsics.throwUninitializedPropertyAccessException("imgThumbnail");
            throw null;
        }
    }
}
