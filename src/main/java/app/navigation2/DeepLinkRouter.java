/*
 * Declares opening a DeepLink from a w.b.c.h activity and building the launch Intent from a
 * Context.
 */
package app.navigation2;

import android.content.Context;
import android.content.Intent;

import net.zenvatra.novaplus.domain.deeplink.DeepLink;

public interface DeepLinkRouter {
  void openDeepLink(final w.b.c.h activity, final DeepLink deepLink);

  Intent createLaunchIntent(final Context context);
}
