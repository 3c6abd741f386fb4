/*
 * Response model that pairs an ApiUser with a Credentials holding an access token. Both classes
 * have value-style equals, hashCode and toString. Both constructors reject null, so every field is
 * non-null and hashCode can call the fields' own hashCode without checks.
 */
package net.zenvatra.novaplus.networking.model.response;

import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

import net.zenvatra.novaplus.networking.model.ApiUser;

@JsonClass(generateAdapter = true)
public final class AuthResponse {
  public final ApiUser user;
  public final Credentials credentials;

  public AuthResponse(ApiUser user, Credentials credentials) {
    Intrinsics.checkNotNullParameter(user, "user");
    Intrinsics.checkNotNullParameter(credentials, "credentials");
    this.user = user;
    this.credentials = credentials;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }

    if (!(other instanceof AuthResponse)) {
      return false;
    }

    AuthResponse that = (AuthResponse) other;
    if (!Intrinsics.areEqual(this.user, that.user)) {
      return false;
    }

    if (!Intrinsics.areEqual(this.credentials, that.credentials)) {
      return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    // Combines the two hashes with the multiplier 31. For example, a user hash of 2 and a
    // credentials hash of 5 give 2*31+5 = 67. Overflow wraps silently.
    int result = this.user.hashCode();
    result = 31 * result;
    int _temp = this.credentials.hashCode();
    result += (int) _temp;
    return result;
  }

  @Override
  public String toString() {
    // Produces the form AuthResponse(user=..., credentials=Credentials(accessToken=...)), with the
    // nested part coming from Credentials' own toString.
    StringBuilder builder = new StringBuilder("AuthResponse(");
    builder.append("user=");
    builder.append(this.user);
    builder.append(", ");
    builder.append("credentials=");
    builder.append(this.credentials);
    builder.append(')');
    String value = builder.toString();
    return (String) value;
  }

  @JsonClass(generateAdapter = true)
  public static final class Credentials {
    public final String accessToken;

    public Credentials(String accessToken) {
      Intrinsics.checkNotNullParameter(accessToken, "accessToken");
      this.accessToken = accessToken;
    }

    @Override
    public boolean equals(Object other) {
      if (this == other) {
        return true;
      }

      if (!(other instanceof Credentials)) {
        return false;
      }

      Credentials that = (Credentials) other;
      if (!Intrinsics.areEqual(this.accessToken, that.accessToken)) {
        return false;
      }

      return true;
    }

    @Override
    public int hashCode() {
      // This is the token string's own hash, consistent with equals above.
      int result = this.accessToken.hashCode();
      return result;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder("Credentials(");
      builder.append("accessToken=");
      builder.append(this.accessToken);
      builder.append(')');
      String value = builder.toString();
      return (String) value;
    }
  }
}
