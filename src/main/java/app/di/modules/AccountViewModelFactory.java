/*
 * Builds an UpcomingShowsViewModel as a two-argument Kotlin function object. invoke casts the
 * receiver and the parameters, passes each to Intrinsics.e, and then calls a on the receiver three
 * times: once with the class token for DownloadRepository, once for TopicSubscriber and once for
 * FavoriteApi. It casts each result and hands all three to the view model constructor. The
 * parameters object is never read beyond that check.
 */
package app.di.modules;

import app.download.repository.DownloadRepository;
import app.data.remote.api.FavoriteApi;
import app.screens.upcoming.UpcomingShowsViewModel;
import app.messaging.TopicSubscriber;
import kotlin.jvm.functions.Function2;
import app.collections.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.collections.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class AccountViewModelFactory extends Lambda implements Function2 {
    public static final AccountViewModelFactory INSTANCE = new AccountViewModelFactory();

    public AccountViewModelFactory() {
        // The 2 passed to Lambda is the arity, and it matches the two arguments that invoke takes.
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object params) {
        s.b.c.n.a scope = (s.b.c.n.a) receiver;
        DefinitionParameters parameters = (DefinitionParameters) params;
        Intrinsics.e(scope, "$this$viewModel");
        Intrinsics.e(parameters, "it");
        DownloadRepository downloadRepository = (DownloadRepository) scope.a(Reflection.a(DownloadRepository.class), null, null);
        TopicSubscriber topicSubscriber = (TopicSubscriber) scope.a(Reflection.a(TopicSubscriber.class), null, null);
        FavoriteApi favoriteApi = (FavoriteApi) scope.a(Reflection.a(FavoriteApi.class), null, null);
        // Arguments follow the constructor's order, with favoriteApi first, not the order in which
        // they were requested above. The requests can be reordered freely, but these arguments
        // cannot.
        return new UpcomingShowsViewModel(favoriteApi, downloadRepository, topicSubscriber);
    }
}
