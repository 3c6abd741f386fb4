/*
 * Builds a VideoDownloader from the resolved OfflineStateTracker, PlayerDataMapper and
 * DownloadStore; PlayerModuleBuilder registers it as PlayerStreamController with kind Factory. The
 * tracker definition there uses InstanceProvider, so this call fails until that tracker exists.
 */
package app.player.di;

import app.player.mapper.PlayerDataMapper;
import app.offline.download.VideoDownloader;
import app.data.user.repository.DownloadStore;

import c0.x.b.p;
import app.collections.j;
import app.collections.u;

import app.offline.OfflineStateTracker;

public final class PlaybackTrackerFactory extends j implements p {
    public static final PlaybackTrackerFactory INSTANCE = new PlaybackTrackerFactory();

    public PlaybackTrackerFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        s.b.c.n.a receiver = (s.b.c.n.a) obj;
        s.b.c.l.b_2 qualifier = null;
        return new VideoDownloader((OfflineStateTracker) receiver.a(u.a(OfflineStateTracker.class), qualifier, null), (PlayerDataMapper) receiver.a(u.a(PlayerDataMapper.class), qualifier, null), (DownloadStore) receiver.a(u.a(DownloadStore.class), qualifier, null));
    }
}
