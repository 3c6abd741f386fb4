/*
 * Builds the TrackPlaybackRepositoryImpl that PlayerModuleBuilder registers as PlaybackCallback
 * with kind Single. It resolves six constructor arguments in order: ApiService, ConfigProvider,
 * the String qualified VersionName, the e0_2 qualified AppCoroutineScope, WorkManager and
 * ContentDao. The two qualified lookups succeed only if those exact names are registered for those
 * types.
 */
package app.player.di;

import app.auth.store.ConfigProvider;
import app.network.annotation.ApiService;
import app.player.callback.TrackPlaybackRepositoryImpl;
import app.database.dao.ContentDao;

import c0.x.b.p;
import app.collections.j;
import app.collections.u;

import d0.a.e0_2;

import w.m0.x_2;

public final class PlayerServiceFactory extends j implements p {
    public static final PlayerServiceFactory INSTANCE = new PlayerServiceFactory();

    public PlayerServiceFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        s.b.c.n.a receiver = (s.b.c.n.a) obj;
        // Reading the static field makes sure the class is initialized.
        Object formatter = TrackPlaybackRepositoryImpl.timestampFormatter;
        return new TrackPlaybackRepositoryImpl((ApiService) receiver.a(u.a(ApiService.class), null, null), (ConfigProvider) receiver.a(u.a(ConfigProvider.class), null, null), (String) receiver.a(u.a(String.class), app.review.ViewUtils.named("VersionName"), null), (e0_2) receiver.a(u.a(e0_2.class), app.review.ViewUtils.named("AppCoroutineScope"), null), (androidx.work.WorkManager) receiver.a(u.a(androidx.work.WorkManager.class), null, null), (ContentDao) receiver.a(u.a(ContentDao.class), null, null));
    }
}
