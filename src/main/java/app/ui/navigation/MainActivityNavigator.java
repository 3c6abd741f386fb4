/*
 * Launches MainActivity as the root of a fresh task, either from an activity with an optional deep
 * link or as a prepared intent for any context.
 */
package app.ui.navigation;

import android.content.Context;
import android.content.Intent;

import app.navigation2.DeepLinkRouter;

import app.collections.Intrinsics;

import net.zenvatra.novaplus.domain.deeplink.DeepLink;
import net.zenvatra.novaplus.main.screens.MainActivity;

import w.b.c.h;

public final class MainActivityNavigator implements DeepLinkRouter {
    @Override
    public void openDeepLink(h activity, DeepLink deepLink) {
        Intrinsics.e(activity, "activity");
        Intrinsics.e(activity, "context");
        Intent intent = new Intent(activity, MainActivity.class);
        // A null deep link is left out. Otherwise it travels under the "deeplink" extra, which the
        // receiver must read with the same key.
        if (deepLink != null) {
            intent.putExtra("deeplink", deepLink);
        }
        // 268435456 is FLAG_ACTIVITY_NEW_TASK and 32768 is FLAG_ACTIVITY_CLEAR_TASK. Together they
        // clear the existing task so MainActivity starts it anew, and createLaunchIntent sets the
        // same pair.
        intent.addFlags(268435456);
        intent.addFlags(32768);
        activity.startActivity(intent);
    }

    @Override
    public Intent createLaunchIntent(Context context) {
        Intrinsics.e(context, "context");
        Intrinsics.e(context, "context");
        Intent intent = new Intent(context, MainActivity.class);
        intent.addFlags(268435456);
        intent.addFlags(32768);
        return intent;
    }
}
