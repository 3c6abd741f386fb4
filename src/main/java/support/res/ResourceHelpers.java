/*
 * Static pass-throughs to CollectionUtils. The private constructor keeps the class from being
 * instantiated elsewhere, and each method returns or applies whatever CollectionUtils gives,
 * adding no checks of its own.
 */
package support.res;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import app.nova.fade.CollectionUtils;

/** In-house resource helpers; they hand on to CollectionUtils. */
public final class ResourceHelpers {
    private ResourceHelpers() {
    }

    public static Drawable drawable(View view, int drawableRes) {
        return CollectionUtils.getDrawableCompat(view, drawableRes);
    }

    /** The state drawable at the start of the text. */
    public static void setCompoundDrawable(TextView view, Drawable drawable) {
        CollectionUtils.applyStateDrawable(view, drawable);
    }
}
