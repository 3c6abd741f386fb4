/*
 * Declares the player dependency module. playerModule is created from PlayerModuleBody, whose
 * invoke adds five definitions to module.d, each pairing a bound type with the definition object
 * that builds it. Entries are marked either Factory or Single. The view-model entry is also
 * flagged through ViewUtils.setIsViewModel right after it is added.
 */
package app.player.di3;

import player.stream.mapping.PlayerStreamResponseMapper;
import app.streams.model.repository.PlayerStreamLoader;
import net.zenvatra.novaplus.streams.protection.PlayerStreamProtection;
import app.datepicker.CurrentDateProvider;
import app.datepicker.DatePickerViewModel;
import app.review.ViewUtils;

import app.collections.u;

public final class PlayerModule {
    public static final s.b.c.j.a playerModule = ViewUtils.module(false, false, PlayerModuleBody.INSTANCE, 3);

    public static final class PlayerModuleBody extends c0.x.c.j implements c0.x.b.l<s.b.c.j.a, c0.p> {
        public static final PlayerModuleBody INSTANCE = new PlayerModuleBody();

        public PlayerModuleBody() {
            super(1);
        }

        @Override
        public c0.p invoke(s.b.c.j.a receiver) {
            s.b.c.j.a module = receiver;
            c0.x.c.i.e(module, "$this$module");
            // The DatePickerViewModel definition is kept in a local so the same object can be both
            // added and then flagged as a view model.
            s.b.c.f.a viewModelDefinition = new s.b.c.f.a(module.a, u.a(DatePickerViewModel.class), null, PlayerViewModelDefinition.INSTANCE, s.b.c.f.b_2.Factory, c0.r.i.b, module.a(false, false), null, 128);
            ViewUtils.addDefinition(module.d, viewModelDefinition);
            ViewUtils.setIsViewModel(viewModelDefinition);
            // PlayerStreamLoader is served by StreamsRepositoryImpl, which in turn needs the
            // mapper and protection entries registered below.
            ViewUtils.addDefinition(module.d, new s.b.c.f.a(module.a, u.a(PlayerStreamLoader.class), null, InteractorDefinition.INSTANCE, s.b.c.f.b_2.Single, c0.r.i.b, module.a(false, false), null, 128));
            ViewUtils.addDefinition(module.d, new s.b.c.f.a(module.a, u.a(PlayerStreamResponseMapper.class), null, GatewayDefinition.INSTANCE, s.b.c.f.b_2.Factory, c0.r.i.b, module.a(false, false), null, 128));
            ViewUtils.addDefinition(module.d, new s.b.c.f.a(module.a, u.a(CurrentDateProvider.class), null, ErrorHandlerDefinition.INSTANCE, s.b.c.f.b_2.Factory, c0.r.i.b, module.a(false, false), null, 128));
            ViewUtils.addDefinition(module.d, new s.b.c.f.a(module.a, u.a(PlayerStreamProtection.class), null, RepositoryDefinition.INSTANCE, s.b.c.f.b_2.Single, c0.r.i.b, module.a(false, false), null, 128));
            return c0.p.a;
        }
    }
}
