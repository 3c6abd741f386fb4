/*
 * Builds the RouterViewModel for its factory entry. It takes the DeepLink from the request
 * parameters and asks the scope for the user, downloads and config collaborators, the navigator,
 * the deep-link router and the named AppCoroutineScope, then passes them all to the constructor.
 */
package app.di;

import app.auth.store.ConfigProvider;
import app.review.ViewUtils;
import app.data.user.repository.UserRepository;
import app.downloads.repository.DownloadsRepository;
import app.navigation2.DeepLinkRouter;
import app.navigation2.FragmentNavigator;
import app.router.RouterViewModel;

import c0.x.b.p;
import app.collections.i;
import app.collections.j;
import app.collections.u;

import d0.a.e0_2;

import net.zenvatra.novaplus.domain.deeplink.DeepLink;

public final class DeepLinkViewModelDefinition extends j implements p {
    public static final DeepLinkViewModelDefinition INSTANCE = new DeepLinkViewModelDefinition();

    public DeepLinkViewModelDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object o, Object o1) {
        s.b.c.n.a scope = (s.b.c.n.a) o;
        s.b.c.k.a definitionParameters = (s.b.c.k.a) o1;
        i.e(scope, "$this$viewModel");
        i.e(definitionParameters, "$dstr$deepLink");
        // Whoever requests RouterViewModel must supply the DeepLink as parameter 0. It is the only
        // value here that is not resolved from the container.
        DeepLink deepLink = (DeepLink) definitionParameters.a(0, u.a(DeepLink.class));
        // The first five lookups pass no name, so each relies on there being a single unnamed
        // entry for that type. The coroutine scope needs the AppCoroutineScope name.
        return new RouterViewModel((UserRepository) scope.a(u.a(UserRepository.class), null, null), (DownloadsRepository) scope.a(u.a(DownloadsRepository.class), null, null), (ConfigProvider) scope.a(u.a(ConfigProvider.class), null, null), (FragmentNavigator) scope.a(u.a(FragmentNavigator.class), null, null), (DeepLinkRouter) scope.a(u.a(DeepLinkRouter.class), null, null), deepLink, (e0_2) scope.a(u.a(e0_2.class), ViewUtils.named("AppCoroutineScope"), null));
    }
}
