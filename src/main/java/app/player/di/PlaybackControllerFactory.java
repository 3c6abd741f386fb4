/*
 * Assembles a PlayerLauncher from four resolved values: the PlayerDataMapper, the List qualified
 * AnalyticsCollectors, the OfflineStateTracker and the ReviewTracker. The list lookup must use
 * that exact qualifier name, because PlayerModuleBuilder registers the List only under it.
 */
package app.player.di;

import app.player.mapper.PlayerDataMapper;
import app.player.launch.PlayerLauncher;
import app.review.ReviewTracker;

import c0.x.b.p;
import app.collections.j;
import app.collections.u;

import java.util.List;

import app.offline.OfflineStateTracker;

public final class PlaybackControllerFactory extends j implements p {
    public static final PlaybackControllerFactory INSTANCE = new PlaybackControllerFactory();

    public PlaybackControllerFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        s.b.c.n.a receiver = (s.b.c.n.a) obj;
        s.b.c.l.b_2 qualifier = null;
        return new PlayerLauncher((PlayerDataMapper) receiver.a(u.a(PlayerDataMapper.class), qualifier, null), (List) receiver.a(u.a(List.class), app.review.ViewUtils.named("AnalyticsCollectors"), null), (OfflineStateTracker) receiver.a(u.a(OfflineStateTracker.class), qualifier, null), (ReviewTracker) receiver.a(u.a(ReviewTracker.class), qualifier, null));
    }
}
