/*
 * Builds DownloadsRepositoryImpl from six dependencies resolved in the calling scope.
 * ModuleDefinitions registers this lambda with the Single kind under DownloadsRepository. The
 * injection parameters are only null-checked.
 */
package app.downloads.di;

import app.review.ViewUtils;
import app.database.dao.HeartbeatDao;
import app.download.mapper.ContentDownloadMapper;
import app.player.stream.PlayerStreamController;
import app.downloads.repository.DownloadsRepositoryImpl;
import app.network.annotation.ApiService;
import player.stream.mapping.PlayerStreamResponseMapper;

import c0.x.b.p;
import app.collections.i;
import app.collections.j;
import app.collections.u;

import d0.a.e0_2;

public final class DownloadsRepositoryDefinition extends j implements p {
    public static final DownloadsRepositoryDefinition INSTANCE = new DownloadsRepositoryDefinition();

    public DownloadsRepositoryDefinition() {
        super(2);
    }

    @Override // c0.x.b.p
    public Object invoke(Object receiver, Object argument) {
        s.b.c.n.a scope = (s.b.c.n.a) receiver;
        s.b.c.k.a parameters = (s.b.c.k.a) argument;
        i.e(scope, "$this$single");
        i.e(parameters, "it");
        // Each dependency is looked up by its class. Only the coroutine scope also needs the
        // AppCoroutineScope qualifier. The order of the arguments must match
        // DownloadsRepositoryImpl's constructor.
        return new DownloadsRepositoryImpl((ApiService) scope.a(u.a(ApiService.class), null, null), (ContentDownloadMapper) scope.a(u.a(ContentDownloadMapper.class), null, null), (HeartbeatDao) scope.a(u.a(HeartbeatDao.class), null, null), (PlayerStreamController) scope.a(u.a(PlayerStreamController.class), null, null), (PlayerStreamResponseMapper) scope.a(u.a(PlayerStreamResponseMapper.class), null, null), (e0_2) scope.a(u.a(e0_2.class), ViewUtils.qualifier("AppCoroutineScope"), null));
    }
}
