/*
 * Supplies the d0_2.a builder that HttpClientDefinition resolves and then extends.
 */
package app.network;

import e0.d0_2;

public interface ClientBuilderProvider {
  d0_2.a createClientBuilder();
}
