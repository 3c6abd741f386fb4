/*
 * Builds the Intent that opens RouterActivity with a DeepLink attached. It implements the
 * navigation2 interface that has the same simple name.
 */
package app.router;

import android.content.Context;
import android.content.Intent;

import kotlin.jvm.internal.Intrinsics;

import net.zenvatra.novaplus.domain.deeplink.DeepLink;
import net.zenvatra.novaplus.router.RouterActivity;

public final class DeepLinkIntentFactory implements app.navigation2.DeepLinkIntentFactory {
    @Override
    public Intent createDeepLinkIntent(Context context, DeepLink deepLink) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(deepLink, "deepLink");
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(deepLink, "deepLink");
        Intent intent = new Intent(context, RouterActivity.class);
        // The DeepLink travels as an extra under the "deeplink" key, so whatever reads it must use
        // the same key.
        intent.putExtra("deeplink", deepLink);
        intent.addFlags(268435456);
        intent.addFlags(32768);
        return intent;
    }
}
