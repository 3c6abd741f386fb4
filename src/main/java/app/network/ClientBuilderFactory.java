package app.network;

import e0.d0_2;

public final class ClientBuilderFactory implements ClientBuilderProvider {
  @Override
  public d0_2.a createClientBuilder() {
    // A new builder on every call, so callers never share or mutate each other's configuration.
    d0_2.a builder = new d0_2.a();
    e0.o0.a loggingInterceptor = new e0.o0.a(null, 1);
    loggingInterceptor.b_5 = e0.o0.a.a_2.NONE;
    builder.a(loggingInterceptor);
    return builder;
  }
}
