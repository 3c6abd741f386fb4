/*
 * Holds one ZonedDateTime expiry in a final field that may be null, since RentedInfoJsonAdapter
 * can pass null.
 */
package net.zenvatra.novaplus.networking.model;

import com.squareup.moshi.JsonClass;

import org.threeten.bp.ZonedDateTime;

@JsonClass(
   generateAdapter = true
)
public final class RentedInfo {
   public final ZonedDateTime expiresAt;

   public RentedInfo(ZonedDateTime expiresAt) {
      this.expiresAt = expiresAt;
   }
}
