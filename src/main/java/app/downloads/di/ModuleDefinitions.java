/*
 * Module body run against the module being built; it creates two definitions and adds each to the
 * module's definition set. DownloadsRepository is bound to DownloadsRepositoryDefinition with the
 * Single kind. ContentDownloadMapper is bound to ContentDownloaderDefinition with the Factory
 * kind. Both use the module's scope qualifier and the same secondary types value.
 */
package app.downloads.di;

import app.review.ViewUtils;
import app.download.mapper.ContentDownloadMapper;
import app.downloads.repository.DownloadsRepository;

import c0.p;
import c0.x.b.l;
import app.collections.i;
import app.collections.j;
import app.collections.u;

public final class ModuleDefinitions extends j implements l {
    public static final ModuleDefinitions INSTANCE = new ModuleDefinitions();

    public ModuleDefinitions() {
        super(1);
    }

    @Override // c0.x.b.l
    public Object invoke(Object receiver) {
        s.b.c.j.a module = (s.b.c.j.a) receiver;
        i.e(module, "$this$module");
        DownloadsRepositoryDefinition downloadsRepositoryDefinition = DownloadsRepositoryDefinition.INSTANCE;
        // Each definition gets its own options object, both built with false, false.
        s.b.c.f.c options = module.a(false, false);
        s.b.c.l.a scopeQualifier = module.a;
        c0.r.i secondaryTypes = c0.r.i.b;
        s.b.c.f.b_2 kind = s.b.c.f.b_2.Single;
        s.b.c.f.a repositoryDefinition = new s.b.c.f.a(scopeQualifier, u.a(DownloadsRepository.class), null, downloadsRepositoryDefinition, kind, secondaryTypes, options, null, 128);
        ViewUtils.addDefinition(module.d, repositoryDefinition);
        ContentDownloaderDefinition contentDownloaderDefinition = ContentDownloaderDefinition.INSTANCE;
        s.b.c.f.c options2 = module.a(false, false);
        s.b.c.l.a scopeQualifier2 = module.a;
        s.b.c.f.a mapperDefinition = new s.b.c.f.a(scopeQualifier2, u.a(ContentDownloadMapper.class), null, contentDownloaderDefinition, s.b.c.f.b_2.Factory, secondaryTypes, options2, null, 128);
        ViewUtils.addDefinition(module.d, mapperDefinition);
        // Returns the unit value the l interface expects.
        return p.a;
    }
}
