/*
 * Module body that registers the networking graph: six definitions, each keyed by a type through
 * u.a with a null qualifier and kind Single, and each backed by one of this package's definition
 * singletons. The factories depend on one another by type: ApiService needs Retrofit, Retrofit
 * needs g0_2 and d0_2, and d0_2 needs ClientBuilderProvider and ApiInfo, so removing any one
 * leaves the factories that ask for its type without a registration in this module.
 */
package app.network.di;

import app.network.ClientBuilderProvider;
import app.network.annotation.ApiService;
import app.network.interceptors.ApiInfo;
import app.review.ViewUtils;

import c0.x.b.l;
import app.collections.j;
import app.collections.u;

import e0.d0_2;

import retrofit2.Retrofit;

import x.k.a.g0_2;

public final class NetworkModuleDefinition extends j implements l {
  public static final NetworkModuleDefinition INSTANCE = new NetworkModuleDefinition();

  public NetworkModuleDefinition() {
    // The 1 passed to the superclass matches this invoke's single parameter, as the two-parameter
    // definitions pass 2.
    super(1);
  }

  @Override
  public Object invoke(final Object module) {
    final s.b.c.j.a $this$module = (s.b.c.j.a) module;

    // ApiInfo, built by ApiInfoDefinition and later attached to the client by
    // HttpClientDefinition.
    ViewUtils.addDefinition(
            $this$module.d,
            new s.b.c.f.a<>(
                    $this$module.a,
                    u.a(ApiInfo.class),
                    null,
                    ApiInfoDefinition.INSTANCE,
                    s.b.c.f.b_2.Single,
                    c0.r.i.b,
                    $this$module.a(false, false),
                    null,
                    128));

    // The d0_2 client from HttpClientDefinition, which RetrofitDefinition fetches by type with a
    // null qualifier.
    ViewUtils.addDefinition(
            $this$module.d,
            new s.b.c.f.a<>(
                    $this$module.a,
                    u.a(d0_2.class),
                    null,
                    HttpClientDefinition.INSTANCE,
                    s.b.c.f.b_2.Single,
                    c0.r.i.b,
                    $this$module.a(false, false),
                    null,
                    128));

    // Retrofit from RetrofitDefinition; ApiServiceDefinition resolves it to create the ApiService.
    ViewUtils.addDefinition(
            $this$module.d,
            new s.b.c.f.a<>(
                    $this$module.a,
                    u.a(Retrofit.class),
                    null,
                    RetrofitDefinition.INSTANCE,
                    s.b.c.f.b_2.Single,
                    c0.r.i.b,
                    $this$module.a(false, false),
                    null,
                    128));

    // ClientBuilderProvider backed by ClientBuilderDefinition, supplying the starting builder for
    // HttpClientDefinition.
    ViewUtils.addDefinition(
            $this$module.d,
            new s.b.c.f.a<>(
                    $this$module.a,
                    u.a(ClientBuilderProvider.class),
                    null,
                    ClientBuilderDefinition.INSTANCE,
                    s.b.c.f.b_2.Single,
                    c0.r.i.b,
                    $this$module.a(false, false),
                    null,
                    128));

    // g0_2 from MoshiDefinition, whose moshi field feeds the converter in RetrofitDefinition.
    ViewUtils.addDefinition(
            $this$module.d,
            new s.b.c.f.a<>(
                    $this$module.a,
                    u.a(g0_2.class),
                    null,
                    MoshiDefinition.INSTANCE,
                    s.b.c.f.b_2.Single,
                    c0.r.i.b,
                    $this$module.a(false, false),
                    null,
                    128));

    // ApiService, the end of the chain, created from the registered Retrofit.
    ViewUtils.addDefinition(
            $this$module.d,
            new s.b.c.f.a<>(
                    $this$module.a,
                    u.a(ApiService.class),
                    null,
                    ApiServiceDefinition.INSTANCE,
                    s.b.c.f.b_2.Single,
                    c0.r.i.b,
                    $this$module.a(false, false),
                    null,
                    128));

    return c0.p.a;
  }
}
