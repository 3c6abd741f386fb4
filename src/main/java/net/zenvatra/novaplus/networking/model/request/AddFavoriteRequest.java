/*
 * Holds a single id string, with equality and hashing based on that id alone. Two instances with
 * the same id are therefore interchangeable as map keys or set members.
 */
package net.zenvatra.novaplus.networking.model.request;

import com.squareup.moshi.JsonClass;

import app.collections.Intrinsics;

@JsonClass(
   generateAdapter = true
)
public final class AddFavoriteRequest {
   public final String id;

   public AddFavoriteRequest(String id) {
      Intrinsics.e(id, "id");
      this.id = id;
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("AddFavoriteRequest(id=");
      builder.append(this.id);
      builder.append(')');
      return builder.toString();
   }

   @Override
   public int hashCode() {
      return this.id.hashCode();
   }

   @Override
   public boolean equals(Object o) {
      // Identity returns true at once; otherwise any object of this type with an equal id is
      // equal.
      if (this != o) {
         if (o instanceof AddFavoriteRequest) {
            AddFavoriteRequest request = (AddFavoriteRequest)o;
            if (Intrinsics.areEqual(this.id, request.id)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }
}
