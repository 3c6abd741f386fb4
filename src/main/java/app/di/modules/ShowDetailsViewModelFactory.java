/*
 * Builds a ShowDownloadsViewModel for one show, reading the show id string at index 0 of the
 * parameters. It then requests a DownloadsRepository and a UserRepository, plus a CoroutineScope
 * selected by the qualifier named AppCoroutineScope. The parameters argument is cast to s.b.c.k.a
 * so that its indexed a method can be called.
 */
package app.di.modules;

import app.review.ViewUtils;
import app.data.user.repository.UserRepository;
import app.downloads.repository.DownloadsRepository;
import downloads.show.ShowDownloadsViewModel;
import kotlin.jvm.functions.Function2;
import app.collections.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.collections.Reflection;
import kotlinx.coroutines.CoroutineScope;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class ShowDetailsViewModelFactory extends Lambda implements Function2 {
    public static final ShowDetailsViewModelFactory INSTANCE = new ShowDetailsViewModelFactory();

    public ShowDetailsViewModelFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object params) {
        s.b.c.n.a scope = (s.b.c.n.a) receiver;
        s.b.c.k.a parameters = (s.b.c.k.a) params;
        Intrinsics.e(scope, "$this$viewModel");
        Intrinsics.e(parameters, "$dstr$showId");
        // The id must sit at index 0 and be a String, or the cast throws. It becomes the first
        // constructor argument.
        String str = (String) parameters.a(0, Reflection.a(String.class));
        DownloadsRepository downloadsRepository = (DownloadsRepository) scope.a(Reflection.a(DownloadsRepository.class), null, null);
        UserRepository userRepository = (UserRepository) scope.a(Reflection.a(UserRepository.class), null, null);
        // Unlike the other requests, the CoroutineScope request passes this qualifier instead of
        // null, so changing the string changes which CoroutineScope is asked for.
        s.b.c.l.b_2 qualifier = ViewUtils.qualifier("AppCoroutineScope");
        // Constructor order is id, downloads repository, user repository, and then the qualified
        // scope.
        return new ShowDownloadsViewModel(str, downloadsRepository, userRepository, (CoroutineScope) scope.a(Reflection.a(CoroutineScope.class), qualifier, null));
    }
}
