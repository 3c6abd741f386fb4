/*
 * Static forwarders to CollectionUtils for interval-limited clicks, compat colours and theme
 * drawables. Each passes its arguments through unchanged and returns what CollectionUtils returns.
 * The private constructor prevents instances.
 */
package app.ui.extensions;

import android.graphics.drawable.Drawable;
import android.view.View;

import app.nova.fade.CollectionUtils;
import kotlin.jvm.functions.Function1;

/** In-house view helpers under another host name; they hand on to CollectionUtils. */
public final class ViewExtensions {
    private ViewExtensions() {
    }

    public static void setClickListener(View view, long interval, Function1<? super View, ?> action, int mask) {
        CollectionUtils.onClick(view, interval, action, mask);
    }

    public static int color(View view, int colorRes) {
        return CollectionUtils.getColorCompat(view, colorRes);
    }

    public static Drawable attrDrawable(View view, int attr) {
        return CollectionUtils.getAttrDrawable(view, attr);
    }
}
