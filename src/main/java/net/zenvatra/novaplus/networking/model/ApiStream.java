/*
 * Immutable holder for a stream's title, live flag, length, and live start and end times. The
 * times are kept as raw strings plus a preformatted start. Every field is a boxed type or a
 * String, so any of them may be null.
 */
package net.zenvatra.novaplus.networking.model;

import com.squareup.moshi.JsonClass;

@JsonClass(
    generateAdapter = true
)
public final class ApiStream {
  public final String title;
  public final Boolean isLive;
  public final Integer length;
  public final String liveStartAt;
  public final String liveEndAt;
  public final String liveStartAtFormatted;

  public ApiStream(String title, Boolean isLive, Integer length, String liveStartAt, String liveEndAt, String liveStartAtFormatted) {
    this.title = title;
    this.isLive = isLive;
    this.length = length;
    this.liveStartAt = liveStartAt;
    this.liveEndAt = liveEndAt;
    this.liveStartAtFormatted = liveStartAtFormatted;
  }
}
