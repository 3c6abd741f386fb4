/*
 * A zero-argument function that looks up UserRepository through the scope captured at
 * construction. The qualifier and parameters arguments are accepted but never stored, so the
 * lookup always passes null for both.
 */
package app.media.delegate;

import app.data.user.repository.UserRepository;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class ConnectionServiceResolver extends Lambda implements Function0 {
    public final s.b.c.d.a scope;

    public ConnectionServiceResolver(s.b.c.d.a scope, s.b.c.l.a qualifier, Function0 parameters) {
        super(0);
        this.scope = scope;
    }

    // Resolves the UserRepository from the root scope.
    @Override
    public final Object invoke() {
        return this.scope.d().a.a().a(Reflection.getOrCreateKotlinClass(UserRepository.class), null, null);
    }
}
