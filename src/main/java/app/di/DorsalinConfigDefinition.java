/*
 * Builds the ExponeaTracker single from three named strings, the UserRepository and the named
 * AppCoroutineScope, all resolved from the scope.
 */
package app.di;

import app.review.ViewUtils;
import app.data.user.repository.UserRepository;
import app.services.ExponeaTracker;

import c0.x.b.p;
import app.collections.i;
import app.collections.j;
import app.collections.u;

import d0.a.e0_2;

public final class DorsalinConfigDefinition extends j implements p {
    public static final DorsalinConfigDefinition INSTANCE = new DorsalinConfigDefinition();

    public DorsalinConfigDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object o, Object o1) {
        s.b.c.n.a scope = (s.b.c.n.a) o;
        s.b.c.k.a definitionParameters = (s.b.c.k.a) o1;
        i.e(scope, "$this$single");
        i.e(definitionParameters, "it");
        // The arguments are the auth token, project token and base URL, in that order, followed by
        // the repository and the scope. Because all three values are Strings, swapping two names
        // would still compile but would feed the wrong value.
        return new ExponeaTracker((String) scope.a(u.a(String.class), ViewUtils.named("DorsalinAuthToken"), null), (String) scope.a(u.a(String.class), ViewUtils.named("DorsalinProjectToken"), null), (String) scope.a(u.a(String.class), ViewUtils.named("DorsalinBaseUrl"), null), (UserRepository) scope.a(u.a(UserRepository.class), null, null), (e0_2) scope.a(u.a(e0_2.class), ViewUtils.named("AppCoroutineScope"), null));
    }
}
