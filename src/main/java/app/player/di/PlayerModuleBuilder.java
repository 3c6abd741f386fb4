/*
 * Fills a module with bean definitions, and moduleType chooses the set. Type 0 registers six
 * definitions: callback repository, data mapper, stream controller, analytics collector list,
 * network monitor and offline tracker. Type 1 registers only ContentNavigator. Each definition
 * pairs a registered type, an optional qualifier, one of this package's factory singletons and a
 * kind, and is then passed to addDefinition on receiver.d. Each branch returns p.a once its
 * definitions are added. PlayerModules builds one module from each of the two shared instances.
 */
package app.player.di;

import app.navigation2.ContentNavigator;
import app.media.delegate.NetworkMonitor;
import app.player.callback.PlaybackCallback;
import app.player.mapper.PlayerDataMapper;
import app.player.stream.PlayerStreamController;

import c0.p;
import c0.x.b.l;
import app.collections.j;
import app.collections.u;

import java.util.List;

import app.offline.OfflineStateTracker;

public final class PlayerModuleBuilder extends j implements l {
    public static final PlayerModuleBuilder fullModuleBuilder = new PlayerModuleBuilder(0);
    public static final PlayerModuleBuilder mediaModuleBuilder = new PlayerModuleBuilder(1);
    /**
     * Chooses the switch branch in invoke: 0 for fullModuleBuilder and 1 for mediaModuleBuilder.
     * Any other value reaches the default case, which throws a NullPointerException.
     */
    public final int moduleType;

    public PlayerModuleBuilder(int i) {
        super(1);
        this.moduleType = i;
    }

    @Override
    public final Object invoke(Object obj) {
        s.b.c.j.a receiver = (s.b.c.j.a) obj;
        switch (this.moduleType) {
            case 0:
                s.b.c.f.b_2 kind = s.b.c.f.b_2.Factory;
                s.b.c.l.b_2 extraKind = null;
                // kind4 is Single. Only PlaybackCallback and NetworkMonitor use it; the other four
                // definitions in this branch use Factory.
                s.b.c.f.b_2 kind4 = s.b.c.f.b_2.Single;
                PlayerServiceFactory instanceDefinition = PlayerServiceFactory.INSTANCE;
                s.b.c.f.a beanDefinition2 = new s.b.c.f.a<>(receiver.a, u.a(PlaybackCallback.class), extraKind, instanceDefinition, kind4, c0.r.i.b, receiver.a(false, false), null, 128);
                app.review.ViewUtils.addDefinition(receiver.d, beanDefinition2);
                NoOpCollectorFactory instanceDefinition2 = NoOpCollectorFactory.INSTANCE;
                s.b.c.f.a beanDefinition4 = new s.b.c.f.a<>(receiver.a, u.a(PlayerDataMapper.class), extraKind, instanceDefinition2, kind, c0.r.i.b, receiver.a(false, false), null, 128);
                app.review.ViewUtils.addDefinition(receiver.d, beanDefinition4);
                PlaybackTrackerFactory definition = PlaybackTrackerFactory.INSTANCE;
                s.b.c.f.a beanDefinition6 = new s.b.c.f.a<>(receiver.a, u.a(PlayerStreamController.class), extraKind, definition, kind, c0.r.i.b, receiver.a(false, false), null, 128);
                app.review.ViewUtils.addDefinition(receiver.d, beanDefinition6);
                // This qualifier is what sets the List definition apart. PlaybackControllerFactory
                // asks for the same name, so renaming only one side breaks that lookup.
                s.b.c.l.b_2 analyticsQualifier = app.review.ViewUtils.named("AnalyticsCollectors");
                AnalyticsCollectorsFactory instanceDefinition3 = AnalyticsCollectorsFactory.INSTANCE;
                s.b.c.f.a beanDefinition8 = new s.b.c.f.a<>(receiver.a, u.a(List.class), analyticsQualifier, instanceDefinition3, kind, c0.r.i.b, receiver.a(false, false), null, 128);
                app.review.ViewUtils.addDefinition(receiver.d, beanDefinition8);
                ContextConnectivityFactory definition2 = ContextConnectivityFactory.INSTANCE;
                s.b.c.f.a beanDefinition10 = new s.b.c.f.a<>(receiver.a, u.a(NetworkMonitor.class), extraKind, definition2, kind4, c0.r.i.b, receiver.a(false, false), null, 128);
                app.review.ViewUtils.addDefinition(receiver.d, beanDefinition10);
                InstanceProvider definition3 = InstanceProvider.INSTANCE;
                s.b.c.f.a beanDefinition12 = new s.b.c.f.a<>(receiver.a, u.a(OfflineStateTracker.class), extraKind, definition3, kind, c0.r.i.b, receiver.a(false, false), null, 128);
                app.review.ViewUtils.addDefinition(receiver.d, beanDefinition12);
                p pVar = p.a;
                return pVar;
            case 1:
                PlaybackControllerFactory definition4 = PlaybackControllerFactory.INSTANCE;
                s.b.c.f.b_2 kind11 = s.b.c.f.b_2.Factory;
                // ContentNavigator is backed by PlaybackControllerFactory, which returns a
                // PlayerLauncher, with no qualifier and kind Factory.
                s.b.c.f.a beanDefinition14 = new s.b.c.f.a<>(receiver.a, u.a(ContentNavigator.class), null, definition4, kind11, c0.r.i.b, receiver.a(false, false), null, 128);
                app.review.ViewUtils.addDefinition(receiver.d, beanDefinition14);
                p pVar2 = p.a;
                return pVar2;
            default:
                throw null;
        }
    }
}
