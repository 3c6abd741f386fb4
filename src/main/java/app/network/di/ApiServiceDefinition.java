/*
 * Container factory that resolves the Retrofit built by RetrofitDefinition and has it create the
 * ApiService implementation, so ApiService calls use that instance's base URL, call adapter,
 * converter and client.
 */
package app.network.di;

import app.network.annotation.ApiService;

import c0.x.b.p;
import app.collections.j;
import app.collections.u;

import retrofit2.Retrofit;

public final class ApiServiceDefinition extends j implements p {
  public static final ApiServiceDefinition INSTANCE = new ApiServiceDefinition();

  public ApiServiceDefinition() {
    super(2);
  }

  @Override
  public Object invoke(final Object scope, final Object parameters) {
    final s.b.c.n.a $this$single = (s.b.c.n.a) scope;
    return (ApiService) ((Retrofit) $this$single.a(u.a(Retrofit.class), null, null))
      .create(ApiService.class);
  }
}
