/*
 * Immutable holder of one username. The constructor throws on null, so username is never null.
 */
package net.zenvatra.novaplus.networking.model.request;

import kotlin.jvm.internal.Intrinsics;

public final class ResendConfirmationRequest {
  public final String username;

  public ResendConfirmationRequest(String username) {
    Intrinsics.checkNotNullParameter(username, "username");
    this.username = username;
  }
}
