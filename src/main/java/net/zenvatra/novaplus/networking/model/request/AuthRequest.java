/*
 * Holds a username and password string pair with value-based equality. Two instances are equal
 * when both fields are equal, and the hash combines both fields.
 */
package net.zenvatra.novaplus.networking.model.request;

import com.squareup.moshi.JsonClass;

import app.collections.Intrinsics;

@JsonClass(
   generateAdapter = true
)
public final class AuthRequest {
   public final String username;
   public final String password;

   public AuthRequest(String username, String password) {
      Intrinsics.e(username, "username");
      Intrinsics.e(password, "password");
      this.username = username;
      this.password = password;
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("AuthRequest(username=");
      builder.append(this.username);
      builder.append(", password=");
      builder.append(this.password);
      builder.append(')');
      return builder.toString();
   }

   @Override
   public int hashCode() {
      // Uses the 31-multiplier combination: username "a" (hash 97) and password "b" (hash 98) give
      // 97 * 31 + 98 = 3105.
      int result = this.username.hashCode();
      return result * 31 + this.password.hashCode();
   }

   @Override
   public boolean equals(Object o) {
      if (this != o) {
         if (o instanceof AuthRequest) {
            AuthRequest request = (AuthRequest)o;
            // Both fields must match; equal usernames with different passwords are unequal.
            if (Intrinsics.areEqual(this.username, request.username) && Intrinsics.areEqual(this.password, request.password)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }
}
