/*
 * Returns a new d0_2.a builder on every call with an HttpLoggingInterceptor already attached; its
 * level is NONE, so the interceptor logs nothing unless the level is raised.
 */
package app.network;

import e0.d0_2;
import okhttp3.logging.HttpLoggingInterceptor;

public final class ClientBuilderFactory implements ClientBuilderProvider {
  @Override
  public d0_2.a createClientBuilder() {
    d0_2.a builder = new d0_2.a();
    HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
    loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.NONE);
    builder.a(loggingInterceptor);
    return builder;
  }
}
