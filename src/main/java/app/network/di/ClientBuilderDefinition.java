/*
 * Container factory for ClientBuilderProvider; each invocation returns a new ClientBuilderFactory
 * without reading the scope or parameters.
 */
package app.network.di;

import app.network.ClientBuilderFactory;

import c0.x.b.p;
import app.collections.j;

public final class ClientBuilderDefinition extends j implements p {
  public static final ClientBuilderDefinition INSTANCE = new ClientBuilderDefinition();

  public ClientBuilderDefinition() {
    super(2);
  }

  @Override
  public Object invoke(final Object scope, final Object parameters) {
    return new ClientBuilderFactory();
  }
}
