/*
 * Fills a module with four definitions, in a fixed order: the NovaDatabase built by
 * NovaDatabaseInitializer, then UserDao, HeartbeatDao and ContentDao from their providers. Each
 * definition is made from the module's qualifier field, a class key from u.a, the provider object,
 * the Single kind and its own options value, and is then passed with module.d to ViewUtils.b. The
 * three DAO providers ask for the database through the same u.a(NovaDatabase.class) expression
 * used for the first definition, so they depend on it being registered here.
 */
package app.database.di;

import app.database.dao.ContentDao;
import app.database.dao.HeartbeatDao;
import app.database.dao.UserDao;
import app.review.ViewUtils;
import c0.p;
import c0.x.b.l;
import app.collections.i;
import app.collections.j;
import app.collections.u;

import net.zenvatra.novaplus.database.NovaDatabase;

public final class DatabaseModuleDefinitions extends j implements l<s.b.c.j.a, p> {
    public static final DatabaseModuleDefinitions INSTANCE = new DatabaseModuleDefinitions();

    public DatabaseModuleDefinitions() {
        super(1);
    }

    @Override
    public final p invoke(s.b.c.j.a module) {
        i.e(module, "$this$module");
        NovaDatabaseInitializer novaDatabaseInitializer = NovaDatabaseInitializer.INSTANCE;
        // Each of the four definitions gets its own module.a(false, false) call rather than
        // sharing one options object.
        s.b.c.f.c options = module.a(false, false);
        s.b.c.l.a qualifier = module.a;
        // One c0.r.i.b value is reused for all four definitions.
        c0.r.i emptyList = c0.r.i.b;
        // The null third argument, the trailing null and 128 are identical in all four
        // definitions; a further DAO entry should follow the same five steps: provider, options,
        // qualifier, definition, then ViewUtils.b.
        s.b.c.f.a<?> signature = new s.b.c.f.a<>(qualifier, u.a(NovaDatabase.class), null, novaDatabaseInitializer, s.b.c.f.b.Single, emptyList, options, null, 128);
        ViewUtils.b(module.d, signature);
        UserDaoProvider userDaoProvider = UserDaoProvider.INSTANCE;
        s.b.c.f.c userDaoOptions = module.a(false, false);
        s.b.c.l.a userDaoQualifier = module.a;
        s.b.c.f.a<?> userDaoDefinition = new s.b.c.f.a<>(userDaoQualifier, u.a(UserDao.class), null, userDaoProvider, s.b.c.f.b.Single, emptyList, userDaoOptions, null, 128);
        ViewUtils.b(module.d, userDaoDefinition);
        HeartbeatDaoProvider heartbeatDaoProvider = HeartbeatDaoProvider.INSTANCE;
        s.b.c.f.c heartbeatDaoOptions = module.a(false, false);
        s.b.c.l.a heartbeatDaoQualifier = module.a;
        s.b.c.f.a<?> heartbeatDaoDefinition = new s.b.c.f.a<>(heartbeatDaoQualifier, u.a(HeartbeatDao.class), null, heartbeatDaoProvider, s.b.c.f.b.Single, emptyList, heartbeatDaoOptions, null, 128);
        ViewUtils.b(module.d, heartbeatDaoDefinition);
        ContentDaoProvider contentDaoProvider = ContentDaoProvider.INSTANCE;
        s.b.c.f.c contentDaoOptions = module.a(false, false);
        s.b.c.l.a contentDaoQualifier = module.a;
        s.b.c.f.a<?> contentDaoDefinition = new s.b.c.f.a<>(contentDaoQualifier, u.a(ContentDao.class), null, contentDaoProvider, s.b.c.f.b.Single, emptyList, contentDaoOptions, null, 128);
        ViewUtils.b(module.d, contentDaoDefinition);
        // Returns p.a once all four definitions have been handed to ViewUtils.b; the method yields
        // no other result.
        return p.a;
    }
}
