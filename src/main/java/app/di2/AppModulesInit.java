/*
 * Fills the module handed to invoke with ten bindings, each made in the same four steps. It takes
 * fresh options from module.a(false, false) and the scope in module.a, builds an s.b.c.f.a
 * definition that pairs a bound class with a builder object and a kind, and passes it to
 * ViewUtils.register with module.d. Only the first binding uses the Single kind; the other nine
 * use Factory. The builders chain: DownloadRepository's builder asks for SettingsRepository, whose
 * builder asks for ContentMapper, whose builder asks for PageRepository and ApiClient.
 */
package app.di2;

import app.download.repository.DownloadRepository;
import app.home.mapper.ApiClient;
import app.home.mapper.ApiSession;
import app.home.mapper.ContentMapper;
import unnamed.FactoryDefinitions;
import app.home.mapper.PageRepository;
import app.home.mapper.ProfileRepository;
import app.home.mapper.SettingsRepository;
import app.network.ErrorMapper;
import app.review.ViewUtils;

import c0.p;
import c0.x.b.l;
import app.collections.i;
import app.collections.j;
import app.collections.u;

public final class AppModulesInit extends j implements l {
    /**
     * Shared instance that AppModules passes to ViewUtils.module$default as the module body.
     */
    public static final AppModulesInit INSTANCE = new AppModulesInit();

    public AppModulesInit() {
        super(1);
    }

    @Override // c0.x.b.l
    public Object invoke(Object moduleArg) {
        // invoke receives the module being built and returns p.a once every definition has been
        // registered.
        s.b.c.j.a module = (s.b.c.j.a) moduleArg;
        i.e(module, "$this$module");
        DeeplinkFactory deeplinkFactory = DeeplinkFactory.INSTANCE;
        // Each definition gets its own options object from module.a(false, false) rather than
        // sharing one.
        s.b.c.f.c deeplinkOptions = module.a(false, false);
        s.b.c.l.a deeplinkScope = module.a;
        c0.r.i emptyTypes = c0.r.i.b;
        // The only binding with the Single kind: DownloadRepository is served by DeeplinkFactory,
        // whose invoke builds a FavoritesRepositoryImpl.
        s.b.c.f.a deeplinkDefinition = new s.b.c.f.a<>(deeplinkScope, u.a(DownloadRepository.class), null,
                deeplinkFactory, s.b.c.f.b_2.Single, emptyTypes, deeplinkOptions, null, 128);
        ViewUtils.register(module.d, deeplinkDefinition);
        ListRepositoryFactory listFactory = ListRepositoryFactory.INSTANCE;
        s.b.c.f.c listOptions = module.a(false, false);
        s.b.c.l.a listScope = module.a;
        // factoryKind is reused for all nine remaining definitions.
        s.b.c.f.b_2 factoryKind = s.b.c.f.b_2.Factory;
        // ContentMapper is served by ListRepositoryFactory, which builds a ListRepository from the
        // PageRepository and ApiClient bindings below.
        s.b.c.f.a listDefinition = new s.b.c.f.a<>(listScope, u.a(ContentMapper.class), null, listFactory,
                factoryKind, emptyTypes, listOptions, null, 128);
        ViewUtils.register(module.d, listDefinition);
        EmptyStateFactory emptyStateFactory = EmptyStateFactory.INSTANCE;
        s.b.c.f.c emptyStateOptions = module.a(false, false);
        s.b.c.l.a emptyStateScope = module.a;
        // PageRepository is served by EmptyStateFactory, which builds an EmptyState.
        s.b.c.f.a emptyStateDefinition = new s.b.c.f.a<>(emptyStateScope, u.a(PageRepository.class), null,
                emptyStateFactory, factoryKind, emptyTypes, emptyStateOptions, null, 128);
        ViewUtils.register(module.d, emptyStateDefinition);
        ShowFactory showFactory = ShowFactory.INSTANCE;
        s.b.c.f.c showOptions = module.a(false, false);
        s.b.c.l.a showScope = module.a;
        // ProfileRepository is served by ShowFactory, which builds a SessionManager.
        s.b.c.f.a showDefinition = new s.b.c.f.a<>(showScope, u.a(ProfileRepository.class), null, showFactory,
                factoryKind, emptyTypes, showOptions, null, 128);
        ViewUtils.register(module.d, showDefinition);
        PlaybackFactory playbackFactory = PlaybackFactory.INSTANCE;
        s.b.c.f.c playbackOptions = module.a(false, false);
        s.b.c.l.a playbackScope = module.a;
        // ApiClient is served by PlaybackFactory, which builds a ShowRepository.
        s.b.c.f.a playbackDefinition = new s.b.c.f.a<>(playbackScope, u.a(ApiClient.class), null, playbackFactory,
                factoryKind, emptyTypes, playbackOptions, null, 128);
        ViewUtils.register(module.d, playbackDefinition);
        ReducerFactory reducerFactory = ReducerFactory.INSTANCE;
        s.b.c.f.c reducerOptions = module.a(false, false);
        s.b.c.l.a reducerScope = module.a;
        // SettingsRepository is served by ReducerFactory, whose ReducerState takes the
        // ContentMapper binding above.
        s.b.c.f.a reducerDefinition = new s.b.c.f.a<>(reducerScope, u.a(SettingsRepository.class), null,
                reducerFactory, factoryKind, emptyTypes, reducerOptions, null, 128);
        ViewUtils.register(module.d, reducerDefinition);
        ContentFactory contentFactory = ContentFactory.INSTANCE;
        s.b.c.f.c contentOptions = module.a(false, false);
        s.b.c.l.a contentScope = module.a;
        // ApiSession is served by ContentFactory, which builds a SearchRepository.
        s.b.c.f.a contentDefinition = new s.b.c.f.a<>(contentScope, u.a(ApiSession.class), null, contentFactory,
                factoryKind, emptyTypes, contentOptions, null, 128);
        ViewUtils.register(module.d, contentDefinition);
        FactoryDefinitions factoryDefinitions = FactoryDefinitions.DEFAULT;
        s.b.c.f.c defaultMapperOptions = module.a(false, false);
        s.b.c.l.a defaultMapperScope = module.a;
        // The first of three ErrorMapper bindings and the only one with a null qualifier. It uses
        // FactoryDefinitions.DEFAULT as its builder.
        s.b.c.f.a defaultMapperDefinition = new s.b.c.f.a<>(defaultMapperScope, u.a(ErrorMapper.class), null,
                factoryDefinitions, factoryKind, emptyTypes, defaultMapperOptions, null, 128);
        ViewUtils.register(module.d, defaultMapperDefinition);
        // This named qualifier is all that separates this ErrorMapper binding from the unqualified
        // one, so it must be unique among the three.
        s.b.c.l.b_2 telekomQualifier = ViewUtils.named("exception_mapper_telekom");
        FactoryDefinitions factoryDefinitions2 = FactoryDefinitions.TELEKOM;
        s.b.c.f.c telekomMapperOptions = module.a(false, false);
        s.b.c.l.a telekomMapperScope = module.a;
        s.b.c.f.a telekomMapperDefinition = new s.b.c.f.a<>(telekomMapperScope, u.a(ErrorMapper.class),
                telekomQualifier, factoryDefinitions2, factoryKind, emptyTypes, telekomMapperOptions, null, 128);
        ViewUtils.register(module.d, telekomMapperDefinition);
        // A second named qualifier with its own FactoryDefinitions builder. The bound class, kind
        // and options match the two ErrorMapper bindings above.
        s.b.c.l.b_2 orangeQualifier = ViewUtils.named("exception_mapper_orange");
        FactoryDefinitions factoryDefinitions3 = FactoryDefinitions.ORANGE;
        s.b.c.f.c orangeMapperOptions = module.a(false, false);
        s.b.c.l.a orangeMapperScope = module.a;
        s.b.c.f.a orangeMapperDefinition = new s.b.c.f.a<>(orangeMapperScope, u.a(ErrorMapper.class),
                orangeQualifier, factoryDefinitions3, factoryKind, emptyTypes, orangeMapperOptions, null, 128);
        ViewUtils.register(module.d, orangeMapperDefinition);
        return p.a;
    }
}
