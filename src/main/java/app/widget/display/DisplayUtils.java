/*
 * Static wrapper that hands screen-height lookups to ContextUtils and returns its value unchanged.
 */
package app.widget.display;

import android.content.Context;

import app.util.context.ContextUtils;

public final class DisplayUtils {
    private DisplayUtils() {
    }

    public static int screenHeight(Context context) {
        return ContextUtils.screenHeight(context);
    }
}
