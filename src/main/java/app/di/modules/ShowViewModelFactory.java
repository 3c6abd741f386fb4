/*
 * Builds a DownloadsViewModel from a DownloadsRepository, a UserRepository and a CoroutineScope
 * requested under the AppCoroutineScope qualifier. It follows the same steps as the show-specific
 * factory, but without reading any value from the parameters.
 */
package app.di.modules;

import app.review.ViewUtils;
import app.data.user.repository.UserRepository;
import app.downloads.repository.DownloadsRepository;
import app.cache.downloads.DownloadsViewModel;
import kotlin.jvm.functions.Function2;
import app.collections.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.collections.Reflection;
import kotlinx.coroutines.CoroutineScope;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class ShowViewModelFactory extends Lambda implements Function2 {
    public static final ShowViewModelFactory INSTANCE = new ShowViewModelFactory();

    public ShowViewModelFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object params) {
        s.b.c.n.a scope = (s.b.c.n.a) receiver;
        DefinitionParameters parameters = (DefinitionParameters) params;
        Intrinsics.e(scope, "$this$viewModel");
        Intrinsics.e(parameters, "it");
        DownloadsRepository downloadsRepository = (DownloadsRepository) scope.a(Reflection.a(DownloadsRepository.class), null, null);
        UserRepository userRepository = (UserRepository) scope.a(Reflection.a(UserRepository.class), null, null);
        // Only the CoroutineScope request carries a qualifier; the two repository requests pass
        // null.
        s.b.c.l.b_2 qualifier = ViewUtils.qualifier("AppCoroutineScope");
        // The scope goes in last, after the two repositories, matching the constructor's parameter
        // order.
        return new DownloadsViewModel(downloadsRepository, userRepository, (CoroutineScope) scope.a(Reflection.a(CoroutineScope.class), qualifier, null));
    }
}
