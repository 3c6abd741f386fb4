/*
 * Moshi adapter between JSON strings and ZonedDateTime. It reads ISO zoned text first and falls
 * back to a looser pattern, and it writes any non-null value in the ISO zoned form.
 */
package net.zenvatra.novaplus.networking.converters;

import com.squareup.moshi.FromJson;
import com.squareup.moshi.ToJson;

import org.threeten.bp.ZonedDateTime;
import org.threeten.bp.format.DateTimeFormatter;
import org.threeten.bp.format.DateTimeFormatterBuilder;
import org.threeten.bp.format.DateTimeParseException;

public final class Rfc3339ZonedDateTimeAdapter {
  public static final Rfc3339ZonedDateTimeAdapter INSTANCE = new Rfc3339ZonedDateTimeAdapter();

  @FromJson
  public final ZonedDateTime fromJson(String value) {
    ZonedDateTime time = null;

    try {
      time = value == null ? null : ZonedDateTime.parse(value, DateTimeFormatter.ISO_ZONED_DATE_TIME);
    } catch (DateTimeParseException exception) {
      DateTimeFormatter formatter = DateTimeFormatter.ISO_LOCAL_DATE;

      DateTimeFormatterBuilder builder = new DateTimeFormatterBuilder();
      // The fallback needs whole seconds and takes the offset either as "+01:00" or "Z" or as
      // "+01". Text with no offset at all still fails here, and that parse exception is thrown to
      // the caller.
      builder.appendPattern("yyyy-MM-dd'T'HH:mm:ss[XXX][X]");
      time = ZonedDateTime.parse(value, builder.toFormatter());
    }

    return time;
  }

  @ToJson
  public final String toJson(ZonedDateTime value) {
    if (value != null) {
      // For a region zone the ISO zoned form appends the zone id in brackets after the offset.
      return DateTimeFormatter.ISO_ZONED_DATE_TIME.format(value);
    } else {
      return null;
    }
  }
}
