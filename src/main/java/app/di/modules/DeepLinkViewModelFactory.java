/*
 * Builds an OverviewViewModel around a DeepLink taken from the parameters argument. Four further
 * dependencies come from the receiver: ProfileApi, ContentCache, DownloadRepository and
 * TopicSubscriber. Here the parameters argument is cast to s.b.c.k.a rather than
 * DefinitionParameters, because invoke calls an indexed a method on it.
 */
package app.di.modules;

import app.download.repository.DownloadRepository;
import app.data.remote.api.ProfileApi;
import app.overview.ContentCache;
import app.overview.OverviewViewModel;
import app.messaging.TopicSubscriber;
import kotlin.jvm.functions.Function2;
import app.collections.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.collections.Reflection;
import net.zenvatra.novaplus.domain.deeplink.DeepLink;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class DeepLinkViewModelFactory extends Lambda implements Function2 {
    public static final DeepLinkViewModelFactory INSTANCE = new DeepLinkViewModelFactory();

    public DeepLinkViewModelFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object params) {
        s.b.c.n.a scope = (s.b.c.n.a) receiver;
        s.b.c.k.a parameters = (s.b.c.k.a) params;
        Intrinsics.e(scope, "$this$viewModel");
        Intrinsics.e(parameters, "$dstr$deeplink");
        // The value at index 0 is read with the DeepLink class token and then cast. The caller
        // therefore has to place the deep link first, or the cast throws ClassCastException.
        DeepLink deepLink = (DeepLink) parameters.a(0, Reflection.a(DeepLink.class));
        // The DeepLink comes first in the constructor's argument list, followed by the four values
        // requested from the receiver.
        return new OverviewViewModel(deepLink, (ProfileApi) scope.a(Reflection.a(ProfileApi.class), null, null), (ContentCache) scope.a(Reflection.a(ContentCache.class), null, null), (DownloadRepository) scope.a(Reflection.a(DownloadRepository.class), null, null), (TopicSubscriber) scope.a(Reflection.a(TopicSubscriber.class), null, null));
    }
}
