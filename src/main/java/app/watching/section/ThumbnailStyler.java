/*
 * A shared one-argument function, passed as the styler for the remove icon in WatchingItemView. It
 * centres the icon's drawable without scaling and sets a borderless selectable-background
 * attribute as its foreground, then returns Unit.
 */
package app.watching.section;

import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ThumbnailStyler extends Lambda implements Function1 {

    public static final ThumbnailStyler INSTANCE = new ThumbnailStyler();

    @Override
    public Object invoke(Object o) {
        // The cast throws ClassCastException if the argument is not an AppCompatImageView.
        ImageView $this$imageView = (AppCompatImageView) o;
        $this$imageView.setScaleType(ImageView.ScaleType.CENTER);
        $this$imageView.setForeground(
                x.l.a.n.a.c.k($this$imageView, com.dorsalin.sdk.R.attr.selectableItemBackgroundBorderless));
        return Unit.INSTANCE;
    }

    public ThumbnailStyler() {
        super(1);
    }
}
