/*
 * Moshi adapter that maps a JSON epoch-millisecond number to an Instant and back, so 1500 becomes
 * an Instant 1.5 seconds after the epoch. A null passes through as null in both directions.
 */
package net.zenvatra.novaplus.networking.converters;

import com.squareup.moshi.FromJson;
import com.squareup.moshi.ToJson;

import org.threeten.bp.Instant;

public final class InstantAdapter {
  public static final InstantAdapter INSTANCE = new InstantAdapter();

  @FromJson
  public final Instant fromJson(Long timestamp) {
    if (timestamp != null) {
      return Instant.ofEpochMilli(timestamp);
    } else {
      return null;
    }
  }

  @ToJson
  public final Long toJson(Instant instant) {
    if (instant != null) {
      return instant.toEpochMilli();
    } else {
      return null;
    }
  }
}
