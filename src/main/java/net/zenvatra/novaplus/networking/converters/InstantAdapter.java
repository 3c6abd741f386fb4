package net.zenvatra.novaplus.networking.converters;

import com.squareup.moshi.FromJson;
import com.squareup.moshi.ToJson;

import org.threeten.bp.Instant;

public final class InstantAdapter {
  public static final InstantAdapter instance = new InstantAdapter();

  /**
   * A null or absent timestamp maps to null instead of failing.
   */
  @FromJson
  public final Instant fromJson(Long timestamp) {
    if (timestamp != null) {
      return Instant.A(timestamp);
    } else {
      return null;
    }
  }

  /**
   * Null serializes back as null, so round trips stay symmetric.
   */
  @ToJson
  public final Long toJson(Instant instant) {
    if (instant != null) {
      return instant.G();
    } else {
      return null;
    }
  }
}
