/*
 * Resolves UserRepository from the stored scope on every invoke and returns its getUserId(). The
 * value therefore reflects the repository at call time, not at construction.
 */
package app.review.di;

import app.collections.j;
import app.collections.u;

import app.data.user.repository.UserRepository;

public final class UserIdProvider extends j implements c0.x.b.a {
    public final s.b.c.n.a scope;

    @Override
    public Object invoke() {
        return ((UserRepository) scope.a(u.a(UserRepository.class), null, null)).getUserId();
    }

    public UserIdProvider(s.b.c.n.a scope) {
        super(0);
        this.scope = scope;
    }
}
