/*
 * Creates a ProfileViewModel from three values that invoke requests from the receiver by class
 * token: a UserRepository, a DownloadsRepository and a ContentFeed. Both arguments go through the
 * Intrinsics.e checks first, and the parameters object is otherwise unused.
 */
package app.di.modules;

import app.data.user.repository.UserRepository;
import app.download.ContentFeed;
import app.downloads.repository.DownloadsRepository;
import app.profile.ProfileViewModel;
import kotlin.jvm.functions.Function2;
import app.collections.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.collections.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class CatalogViewModelFactory extends Lambda implements Function2 {
    public static final CatalogViewModelFactory INSTANCE = new CatalogViewModelFactory();

    public CatalogViewModelFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object params) {
        s.b.c.n.a scope = (s.b.c.n.a) receiver;
        DefinitionParameters parameters = (DefinitionParameters) params;
        Intrinsics.e(scope, "$this$viewModel");
        Intrinsics.e(parameters, "it");
        // Each a call is evaluated left to right as a constructor argument, so a failing cast
        // stops construction before the later requests run.
        return new ProfileViewModel((UserRepository) scope.a(Reflection.a(UserRepository.class), null, null), (DownloadsRepository) scope.a(Reflection.a(DownloadsRepository.class), null, null), (ContentFeed) scope.a(Reflection.a(ContentFeed.class), null, null));
    }
}
