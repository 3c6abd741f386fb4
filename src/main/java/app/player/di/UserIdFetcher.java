/*
 * Wraps one suspend step that reads the user ID from a UserRepository; AnalyticsCollectorsFactory
 * runs it with runBlocking when the user name is null. create makes a fresh copy bound to the
 * given completion, and invoke chains create and invokeSuspend. invokeSuspend calls throwOnFailure
 * on its input before returning getUserId().
 */
package app.player.di;

import app.data.user.repository.UserRepository;

import c0.u.d;
import c0.u.j.a.h;
import c0.x.b.p;

import d0.a.e0_2;

import app.nova.fade.CollectionUtils;

@c0.u.j.a.e(c = "net.zenvatra.novaplus.player.di.PlayerModulesKt$playerModule$1$4$userId$1$1", f = "PlayerModules.kt", l = {}, m = "invokeSuspend")
public final class UserIdFetcher extends h implements p {
    public final UserRepository session;

    public UserIdFetcher(UserRepository userRepository, d dVar) {
        super(2, dVar);
        this.session = userRepository;
    }

    @Override
    public final d<c0.p> create(Object obj, d<?> completion) {
        return (d<c0.p>) (d) new UserIdFetcher(this.session, completion);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return ((UserIdFetcher) create((e0_2) obj, (d) obj2)).invokeSuspend(c0.p.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CollectionUtils.throwOnFailure(obj);
        return this.session.getUserId();
    }
}
