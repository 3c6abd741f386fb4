/*
 * Container factory building the ApiInfo that HttpClientDefinition attaches to the client, from
 * the Android context and four values fetched by type under ViewUtils.named qualifiers.
 */
package app.network.di;

import app.config.Environment;
import app.network.interceptors.ApiInfo;
import app.review.ViewUtils;

import c0.x.b.p;
import app.collections.j;
import app.collections.u;

public final class ApiInfoDefinition extends j implements p {
  public static final ApiInfoDefinition INSTANCE = new ApiInfoDefinition();

  public ApiInfoDefinition() {
    super(2);
  }

  @Override
  public Object invoke(final Object scope, final Object parameters) {
    final s.b.c.n.a $this$single = (s.b.c.n.a) scope;
    // The version code is looked up as Integer and read through Number.intValue, so a null result
    // there throws NullPointerException; the Environment is fetched by type with no qualifier.
    return new ApiInfo(
            ViewUtils.androidContext($this$single),
            (String) $this$single.a(u.a(String.class), ViewUtils.named("DeviceId"), null),
            (String) $this$single.a(u.a(String.class), ViewUtils.named("VersionName"), null),
            ((Number) $this$single.a(u.a(Integer.class), ViewUtils.named("VersionCode"), null)).intValue(),
            (String) $this$single.a(u.a(String.class), ViewUtils.named("XApiKey"), null),
            (Environment) $this$single.a(u.a(Environment.class), null, null));
  }
}
