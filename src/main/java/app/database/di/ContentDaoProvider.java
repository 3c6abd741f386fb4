/*
 * Stateless two-argument function, shared as INSTANCE, that asks its first argument for the
 * NovaDatabase under the u.a(NovaDatabase.class) key and returns that database's ContentDao; the
 * second argument is only handed to i.e.
 */
package app.database.di;

import c0.x.b.p;
import app.collections.i;
import app.collections.j;
import app.collections.u;
import app.database.dao.ContentDao;

import net.zenvatra.novaplus.database.NovaDatabase;

public final class ContentDaoProvider extends j implements p<s.b.c.n.a, s.b.c.k.a, ContentDao> {
    public static final ContentDaoProvider INSTANCE = new ContentDaoProvider();

    public ContentDaoProvider() {
        super(2);
    }

    @Override
    public final ContentDao invoke(s.b.c.n.a single, s.b.c.k.a it) {
        i.e(single, "$this$single");
        i.e(it, "it");
        // The cast to NovaDatabase relies on DatabaseModuleDefinitions registering
        // NovaDatabaseInitializer, which returns a NovaDatabase, under this same
        // u.a(NovaDatabase.class) expression.
        return ((NovaDatabase) single.a(u.a(NovaDatabase.class), null, null)).contentDao();
    }
}
