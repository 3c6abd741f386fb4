/*
 * Wraps the given scope in a new UserIdProvider; no user id is read here, only on the provider's
 * later invokes.
 */
package app.review.di;

import c0.x.b.p;
import app.collections.j;

public final class UserIdProviderFactory extends j implements p {
    public static final UserIdProviderFactory INSTANCE = new UserIdProviderFactory();

    @Override
    public Object invoke(Object o, Object o1) {
        s.b.c.n.a scope = (s.b.c.n.a) o;
        return new UserIdProvider(scope);
    }

    public UserIdProviderFactory() {
        super(2);
    }
}
