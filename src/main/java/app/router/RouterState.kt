/*
 * Tells the router how to proceed: through a fragment navigator, or through a deep link router
 * with a deep link that may be null.
 */
package app.router

import app.navigation2.DeepLinkRouter
import app.navigation2.FragmentNavigator
import net.zenvatra.novaplus.domain.deeplink.DeepLink

internal sealed class RouterState {

    class FragmentRoute(
        @JvmField val route: FragmentNavigator
    ) : RouterState()

    class DeepLinkRoute(
        @JvmField val route: DeepLinkRouter,
        @JvmField val deepLink: DeepLink?
    ) : RouterState()
}
