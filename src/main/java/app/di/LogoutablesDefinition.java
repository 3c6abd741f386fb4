/*
 * Builds the Logoutables list. It resolves DownloadsRepository, DownloadStore and ExponeaTracker
 * from the scope, in that order, and hands the three to c0.r.e.w as a Refreshable array.
 */
package app.di;

import app.data.user.repository.DownloadStore;
import app.download.Refreshable;
import app.downloads.repository.DownloadsRepository;
import app.services.ExponeaTracker;

import c0.x.b.p;
import app.collections.i;
import app.collections.j;
import app.collections.u;

public final class LogoutablesDefinition extends j implements p {
    public static final LogoutablesDefinition INSTANCE = new LogoutablesDefinition();

    public LogoutablesDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object o, Object o1) {
        s.b.c.n.a scope = (s.b.c.n.a) o;
        s.b.c.k.a definitionParameters = (s.b.c.k.a) o1;
        i.e(scope, "$this$factory");
        i.e(definitionParameters, "it");
        // Each resolved object is cast to Refreshable, so a binding whose value does not implement
        // it fails with ClassCastException when the list is built, not when the module is
        // registered.
        return c0.r.e.w(new Refreshable[]{(Refreshable) scope.a(u.a(DownloadsRepository.class), null, null), (Refreshable) scope.a(u.a(DownloadStore.class), null, null), (Refreshable) scope.a(u.a(ExponeaTracker.class), null, null)});
    }
}
