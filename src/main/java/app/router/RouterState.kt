package app.router

import app.navigation2.DeepLinkRouter
import app.navigation2.FragmentNavigator
import net.zenvatra.novaplus.domain.deeplink.DeepLink

internal sealed class RouterState {

    class FragmentRoute(
        val route: FragmentNavigator
    ) : RouterState()

    class DeepLinkRoute(
        val route: DeepLinkRouter,
        val deepLink: DeepLink?
    ) : RouterState()
}
