/*
 * Wraps one email string. A null argument throws at construction, so email is never null.
 */
package net.zenvatra.novaplus.networking.model.request;

import kotlin.jvm.internal.Intrinsics;

public final class ResetPasswordRequest {
  public final String email;

  public ResetPasswordRequest(String email) {
    Intrinsics.checkNotNullParameter(email, "email");
    this.email = email;
  }
}
