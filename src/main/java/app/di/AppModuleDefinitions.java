/*
 * Fills a module with the app's bindings when invoked. Each entry pairs a type, and optionally a
 * string name, with a definition object from this package whose invoke builds the value when it is
 * requested. Entries are added to module.d through ViewUtils.registerDefinition. Several entries
 * share the String type and differ only by name, so the names here must match the names the other
 * definitions request, such as AppCoroutineScope and the Dorsalin strings.
 */
package app.di;

import app.review.ViewUtils;
import app.navigation2.DeepLinkIntentFactory;
import app.router.RouterViewModel;
import app.services.ExponeaTracker;
import app.services.StorageApi;

import c0.p;
import c0.x.b.l;
import app.collections.i;
import app.collections.j;
import app.collections.u;

import d0.a.e0_2;

import java.util.List;

import unnamed.AppConfigDefinitions;

public final class AppModuleDefinitions extends j implements l {
    public static final AppModuleDefinitions INSTANCE = new AppModuleDefinitions();

    public AppModuleDefinitions() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        s.b.c.j.a module = (s.b.c.j.a) o;
        i.e(module, "$this$module");
        // Each definition: root scope, type, qualifier, lambda, kind, no secondary types, options; mask 128 leaves the properties at their default.
        DeepLinkViewModelDefinition deepLinkViewModelDefinition = DeepLinkViewModelDefinition.INSTANCE;
        // RouterViewModel has kind Factory, unlike the Single entries, and its builder reads a
        // DeepLink from the request parameters, so each request can carry a different link.
        s.b.c.f.a routerDefinition = new s.b.c.f.a<>(module.a, u.a(RouterViewModel.class), null, deepLinkViewModelDefinition, s.b.c.f.b_2.Factory, c0.r.i.b, module.a(false, false), null, 128);
        ViewUtils.registerDefinition(module.d, routerDefinition);
        // Only this definition is passed on to applyDefinitionOptions after it is registered.
        ViewUtils.applyDefinitionOptions(routerDefinition);

        // VersionName and VersionCode get separate builders, so nothing here keeps the two values
        // consistent.
        ViewUtils.registerDefinition(module.d, new s.b.c.f.a<>(module.a, u.a(String.class), ViewUtils.named("VersionName"), AppConfigDefinitions.appVersion, s.b.c.f.b_2.Single, c0.r.i.b, module.a(false, false), null, 128));
        VersionCodeDefinition versionCodeDefinition = VersionCodeDefinition.INSTANCE;
        ViewUtils.registerDefinition(module.d, new s.b.c.f.a<>(module.a, u.a(Integer.class), ViewUtils.named("VersionCode"), versionCodeDefinition, s.b.c.f.b_2.Single, c0.r.i.b, module.a(false, false), null, 128));

        LogoutablesDefinition logoutablesDefinition = LogoutablesDefinition.INSTANCE;
        // The binding type is the raw List, so callers find it by the Logoutables name, not by an
        // element type. As a Factory entry, each request gets a new list from
        // LogoutablesDefinition, while its elements come from their own bindings.
        ViewUtils.registerDefinition(module.d, new s.b.c.f.a<>(module.a, u.a(List.class), ViewUtils.named("Logoutables"), logoutablesDefinition, s.b.c.f.b_2.Factory, c0.r.i.b, module.a(false, false), null, 128));
        LogoutDefinition logoutDefinition = LogoutDefinition.INSTANCE;
        // Factory kind, built by LogoutDefinition with no dependencies.
        ViewUtils.registerDefinition(module.d, new s.b.c.f.a<>(module.a, u.a(DeepLinkIntentFactory.class), null, logoutDefinition, s.b.c.f.b_2.Factory, c0.r.i.b, module.a(false, false), null, 128));

        ViewUtils.registerDefinition(module.d, new s.b.c.f.a<>(module.a, u.a(String.class), ViewUtils.named("DeviceId"), AppConfigDefinitions.deviceIdProvider, s.b.c.f.b_2.Single, c0.r.i.b, module.a(false, false), null, 128));
        StorageDefinition storageDefinition = StorageDefinition.INSTANCE;
        // The StorageApi single is built by StorageDefinition from the Android context.
        ViewUtils.registerDefinition(module.d, new s.b.c.f.a<>(module.a, u.a(StorageApi.class), null, storageDefinition, s.b.c.f.b_2.Single, c0.r.i.b, module.a(false, false), null, 128));

        // These four named strings come from fields of AppConfigDefinitions, not from builders in
        // this package.
        ViewUtils.registerDefinition(module.d, new s.b.c.f.a<>(module.a, u.a(String.class), ViewUtils.named("MuxEnvironmentKey"), AppConfigDefinitions.emptyValue, s.b.c.f.b_2.Single, c0.r.i.b, module.a(false, false), null, 128));
        ViewUtils.registerDefinition(module.d, new s.b.c.f.a<>(module.a, u.a(String.class), ViewUtils.named("XApiKey"), AppConfigDefinitions.emptyTag, s.b.c.f.b_2.Single, c0.r.i.b, module.a(false, false), null, 128));
        ViewUtils.registerDefinition(module.d, new s.b.c.f.a<>(module.a, u.a(String.class), ViewUtils.named("ConvivaCustomerKey"), AppConfigDefinitions.sha1Hash, s.b.c.f.b_2.Single, c0.r.i.b, module.a(false, false), null, 128));
        ViewUtils.registerDefinition(module.d, new s.b.c.f.a<>(module.a, u.a(String.class), ViewUtils.named("ConvivaGatewayUrl"), AppConfigDefinitions.emptyString, s.b.c.f.b_2.Single, c0.r.i.b, module.a(false, false), null, 128));
        // These three names are the ones DorsalinConfigDefinition asks for; renaming one here
        // breaks that lookup.
        ViewUtils.registerDefinition(module.d, new s.b.c.f.a<>(module.a, u.a(String.class), ViewUtils.named("DorsalinAuthToken"), AppConfigDefinitions.apiToken, s.b.c.f.b_2.Single, c0.r.i.b, module.a(false, false), null, 128));
        ViewUtils.registerDefinition(module.d, new s.b.c.f.a<>(module.a, u.a(String.class), ViewUtils.named("DorsalinProjectToken"), AppConfigDefinitions.uuidString, s.b.c.f.b_2.Single, c0.r.i.b, module.a(false, false), null, 128));
        ViewUtils.registerDefinition(module.d, new s.b.c.f.a<>(module.a, u.a(String.class), ViewUtils.named("DorsalinBaseUrl"), AppConfigDefinitions.dorsalinBaseUrl, s.b.c.f.b_2.Single, c0.r.i.b, module.a(false, false), null, 128));

        DorsalinConfigDefinition dorsalinConfigDefinition = DorsalinConfigDefinition.INSTANCE;
        // Built once from the Dorsalin strings, UserRepository and AppCoroutineScope; the same
        // instance is the one placed in the Logoutables list.
        ViewUtils.registerDefinition(module.d, new s.b.c.f.a<>(module.a, u.a(ExponeaTracker.class), null, dorsalinConfigDefinition, s.b.c.f.b_2.Single, c0.r.i.b, module.a(false, false), null, 128));

        HttpClientDefinition httpClientDefinition = HttpClientDefinition.INSTANCE;
        // HttpClientDefinition supplies this value. RouterViewModel and ExponeaTracker both
        // request it by the AppCoroutineScope name, so with Single kind they get the same object.
        ViewUtils.registerDefinition(module.d, new s.b.c.f.a<>(module.a, u.a(e0_2.class), ViewUtils.named("AppCoroutineScope"), httpClientDefinition, s.b.c.f.b_2.Single, c0.r.i.b, module.a(false, false), null, 128));
        return p.a;
    }
}
