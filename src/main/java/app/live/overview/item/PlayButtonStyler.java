/*
 * Singleton one-argument styling function that LiveChannelView passes to ViewBuildersKt.iconView
 * for the play icon. It sets the image view's foreground to what x.l.a.n.a.c.k yields for
 * selectableItemBackgroundBorderless, unlike the card's bordered variant, and returns the unit
 * value p.a.
 */
package app.live.overview.item;

import androidx.appcompat.widget.AppCompatImageView;

import c0.p;
import c0.x.b.l;
import app.collections.i;
import app.collections.j;

public final class PlayButtonStyler extends j implements l {
    public static final PlayButtonStyler INSTANCE = new PlayButtonStyler();

    @Override
    public Object invoke(Object o) {
        AppCompatImageView imageView = (AppCompatImageView) o;
        i.e(imageView, "$this$imageView");
        imageView.setForeground(x.l.a.n.a.c.k(imageView, com.dorsalin.sdk.R.attr.selectableItemBackgroundBorderless));
        return p.a;
    }

    public PlayButtonStyler() {
        super(1);
    }
}
