/*
 * Declares how a DeepLink is turned into an Intent built against a given Context.
 */
package app.navigation2;

import android.content.Context;
import android.content.Intent;

import net.zenvatra.novaplus.domain.deeplink.DeepLink;

public interface DeepLinkIntentFactory {
  Intent createDeepLinkIntent(final Context context, final DeepLink deepLink);
}
