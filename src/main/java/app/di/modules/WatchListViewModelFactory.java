/*
 * Produces a FavoritesViewModel from a DownloadRepository and a TopicSubscriber, each requested
 * from the receiver by class token. The parameters argument only passes through the Intrinsics.e
 * check.
 */
package app.di.modules;

import app.download.repository.DownloadRepository;
import app.favorites.FavoritesViewModel;
import app.messaging.TopicSubscriber;
import kotlin.jvm.functions.Function2;
import app.collections.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.collections.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class WatchListViewModelFactory extends Lambda implements Function2 {
    public static final WatchListViewModelFactory INSTANCE = new WatchListViewModelFactory();

    public WatchListViewModelFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object params) {
        s.b.c.n.a scope = (s.b.c.n.a) receiver;
        DefinitionParameters parameters = (DefinitionParameters) params;
        Intrinsics.e(scope, "$this$viewModel");
        Intrinsics.e(parameters, "it");
        // DownloadRepository fills the first constructor slot and TopicSubscriber the second.
        return new FavoritesViewModel((DownloadRepository) scope.a(Reflection.a(DownloadRepository.class), null, null), (TopicSubscriber) scope.a(Reflection.a(TopicSubscriber.class), null, null));
    }
}
