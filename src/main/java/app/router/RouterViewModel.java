/*
 * ViewModel holding the routing dependencies and the RouterState stream. The dependencies are the
 * user and downloads repositories, a config provider, login and main routes, an optional deep link
 * and a coroutine scope. The state starts with no value, so observers receive nothing until one is
 * set.
 */
package app.router;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.auth.store.ConfigProvider;
import app.data.user.repository.UserRepository;
import app.downloads.repository.DownloadsRepository;
import app.navigation2.DeepLinkRouter;
import app.navigation2.FragmentNavigator;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

import net.zenvatra.novaplus.domain.deeplink.DeepLink;

public final class RouterViewModel extends ViewModel {
    public final CoroutineScope appCoroutineScope;
    public final ConfigProvider credentialsStore;
    /**
     * The only constructor argument that is not null-checked, so it may be null.
     */
    public final DeepLink deepLink;
    public final DownloadsRepository downloadsRepository;
    public final FragmentNavigator loginRoute;
    /**
     * Read-only view of state: the same object typed as LiveData, so outside code can observe
     * values but not set them.
     */
    public final LiveData<RouterState> liveState;
    public final DeepLinkRouter mainRoute;
    /**
     * Writable side of the stream. Values set here reach liveState observers because both fields
     * hold one instance.
     */
    public final MutableLiveData<RouterState> state;
    public final UserRepository userRepository;

    public RouterViewModel(UserRepository userRepository, DownloadsRepository downloadsRepository, ConfigProvider credentialsStore, FragmentNavigator loginRoute, DeepLinkRouter mainRoute, DeepLink deepLink, CoroutineScope appCoroutineScope) {
        Intrinsics.checkNotNullParameter(userRepository, "userRepository");
        Intrinsics.checkNotNullParameter(downloadsRepository, "downloadsRepository");
        Intrinsics.checkNotNullParameter(credentialsStore, "credentialsStore");
        Intrinsics.checkNotNullParameter(loginRoute, "loginRoute");
        Intrinsics.checkNotNullParameter(mainRoute, "mainRoute");
        Intrinsics.checkNotNullParameter(appCoroutineScope, "appCoroutineScope");
        this.userRepository = userRepository;
        this.downloadsRepository = downloadsRepository;
        this.credentialsStore = credentialsStore;
        this.loginRoute = loginRoute;
        this.mainRoute = mainRoute;
        this.deepLink = deepLink;
        this.appCoroutineScope = appCoroutineScope;
        MutableLiveData<RouterState> state = new MutableLiveData<>();
        this.state = state;
        this.liveState = state;
    }
}
