/*
 * Container factory that finishes the d0_2 client: it takes the builder from the resolved
 * ClientBuilderProvider, which already carries the logging interceptor, adds two more entries and
 * builds.
 */
package app.network.di;

import app.network.ClientBuilderProvider;
import app.network.interceptors.ApiInfo;
import app.review.ViewUtils;

import c0.x.b.p;
import app.collections.j;
import app.collections.u;

import e0.a0_2;
import e0.d0_2;

import java.io.File;

public final class HttpClientDefinition extends j implements p {
  public static final HttpClientDefinition INSTANCE = new HttpClientDefinition();

  public HttpClientDefinition() {
    super(2);
  }

  @Override
  public Object invoke(final Object scope, final Object parameters) {
    final s.b.c.n.a $this$single = (s.b.c.n.a) scope;
    final d0_2.a builder =
            ((ClientBuilderProvider) $this$single.a(u.a(ClientBuilderProvider.class), null, null))
                    .createClientBuilder();

    final File cacheDir = ViewUtils.androidContext($this$single).getCacheDir();
    // 10 × 1024 × 1024 gives 10,485,760, passed to e0.d together with the app's cache directory.
    final long cacheSize = 10 * 1024 * 1024;
    final e0.d cache = new e0.d(cacheDir, cacheSize);

    builder.k = cache;
    // ApiInfo is cast to a0_2 and added before the entry named AuthInterceptor, both after the
    // logging interceptor that ClientBuilderFactory attached.
    builder.a((a0_2) $this$single.a(u.a(ApiInfo.class), null, null));
    builder.a((a0_2) $this$single.a(u.a(a0_2.class), ViewUtils.named("AuthInterceptor"), null));
    return new d0_2(builder);
  }
}
