/*
 * Container factory producing the Retrofit that ApiServiceDefinition turns into the ApiService, so
 * base URL, call adapters, body conversion and the client for API calls are all chosen here.
 */
package app.network.di;

import app.network.ErrorMapper;
import app.network.interceptors.ErrorMappingInterceptor;
import app.network.interceptors.UserIdInterceptor;
import app.review.ViewUtils;

import c0.x.b.p;
import app.collections.j;
import app.collections.u;

import e0.d0_2;

import retrofit2.Retrofit;
import retrofit2.converter.moshi.MoshiConverterFactory;

import x.k.a.g0_2;

public final class RetrofitDefinition extends j implements p {
  public static final RetrofitDefinition INSTANCE = new RetrofitDefinition();

  public RetrofitDefinition() {
    super(2);
  }

  @Override
  public Object invoke(final Object scope, final Object parameters) {
    final s.b.c.n.a $this$single = (s.b.c.n.a) scope;
    // System.getProperty falls back to the built-in URL only when the property is unset, and an
    // override must still end with a slash because Retrofit's baseUrl rejects a path without one.
    // The y.a.b.b_2 factory gets its three entries in this order: UserIdInterceptor wrapping the
    // c0.x.b.a named UserIdProvider, the entry named LogoutInterceptor, and
    // ErrorMappingInterceptor with the ErrorMapper resolved by type. The converter uses the moshi
    // field of the g0_2 from MoshiDefinition, and the client is the d0_2 from
    // HttpClientDefinition, both looked up by type with a null qualifier.
    return new Retrofit.Builder()
            .baseUrl(System.getProperty("novaplus.api.baseUrl", "https://api.streaming.example/api/v1/"))
            .addCallAdapterFactory(
                    new y.a.b.b_2(
                            new y.a.b.d.b_2[] {
                                    new UserIdInterceptor(
                                            (c0.x.b.a) $this$single.a(
                                                    u.a(c0.x.b.a.class),
                                                    ViewUtils.named("UserIdProvider"),
                                                    null)),
                                    (y.a.b.d.b_2) $this$single.a(
                                            u.a(y.a.b.d.b_2.class),
                                            ViewUtils.named("LogoutInterceptor"),
                                            null),
                                    new ErrorMappingInterceptor(
                                            (ErrorMapper) $this$single.a(
                                                    u.a(ErrorMapper.class),
                                                    null,
                                                    null))}))
            .addConverterFactory(
                    MoshiConverterFactory.create(
                            ((g0_2) $this$single.a(
                                    u.a(g0_2.class),
                                    null,
                                    null)).moshi))
            .client(
                    (d0_2) $this$single.a(
                            u.a(d0_2.class),
                            null,
                            null))
            .build();
  }
}
