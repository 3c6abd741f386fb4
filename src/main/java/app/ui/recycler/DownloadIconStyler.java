/*
 * A single shared styling function, applied to the icon that DownloadButtonView builds. It sets
 * wrap-content frame layout params, a borderless selectable background resolved from a theme
 * attribute, and equal padding on all sides, then returns p.a.
 */
package app.ui.recycler;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;

import app.review.ViewUtils;

import c0.p;
import c0.x.b.l;
import app.collections.i;
import app.collections.j;

public final class DownloadIconStyler extends j implements l<AppCompatImageView, p> {
    public static final DownloadIconStyler INSTANCE;

    static {
        INSTANCE = new DownloadIconStyler();
    }

    public DownloadIconStyler() {
        super(1);
    }

    @Override
    public p invoke(AppCompatImageView appCompatImageView) {
        AppCompatImageView imageView = appCompatImageView;
        i.e(imageView, "$this$imageView");

        ViewGroup.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT
        );
        p animation = p.a;
        imageView.setLayoutParams(layoutParams);
        int attr = com.dorsalin.sdk.R.attr.selectableItemBackgroundBorderless;
        imageView.setBackground(x.l.a.n.a.c.k(imageView, attr));

        // 8 dp on every side enlarges the view and its touch area around the drawable without
        // changing the drawable's size.
        int paddingDp = 8;
        Context context = imageView.getContext();
        i.b(context, "context");
        int padding = ViewUtils.dip(context, paddingDp);

        imageView.setPadding(padding, padding, padding, padding);
        return animation;
    }
}
