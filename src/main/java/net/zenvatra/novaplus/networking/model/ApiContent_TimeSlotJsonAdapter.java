/*
 * A Moshi adapter that reads and writes a time slot as a JSON object with startAt and endAt, both
 * ZonedDateTime values handled by one delegate adapter from Moshi. Reading walks the object's
 * names once, skips unknown ones and throws when either value is null or missing. Writing always
 * emits both names, in that order.
 */
package net.zenvatra.novaplus.networking.model;

import kotlin.collections.EmptySet;
import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;
import java.util.Objects;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import org.threeten.bp.ZonedDateTime;

/** GeneratedJsonAdapter for {@link ApiContent.TimeSlot}. */
public final class ApiContent_TimeSlotJsonAdapter extends JsonAdapter<ApiContent.TimeSlot> {
  /**
   * selectName returns the position of the matched name, so index 0 means startAt and 1 means
   * endAt, and the switch cases depend on this order.
   */
  public final JsonReader.Options options;

  public final JsonAdapter<ZonedDateTime> zonedDateTimeAdapter;

  public ApiContent_TimeSlotJsonAdapter(Moshi moshi) {
    Intrinsics.checkNotNullParameter(moshi, "moshi");
    this.options = JsonReader.Options.of("startAt", "endAt");
    // One adapter serves both fields. "startAt" is only the field name Moshi uses in its messages,
    // and no qualifier annotations are requested.
    this.zonedDateTimeAdapter = moshi.adapter(ZonedDateTime.class, EmptySet.INSTANCE, "startAt");
  }

  @Override
  public String toString() {
    return "GeneratedJsonAdapter(ApiContent.TimeSlot)";
  }

  @Override
  public ApiContent.TimeSlot fromJson(JsonReader reader) throws IOException {
    Intrinsics.checkNotNullParameter(reader, "reader");
    reader.beginObject();
    ZonedDateTime startAt = null;
    ZonedDateTime endAt = null;
    while (reader.hasNext()) {
      switch (reader.selectName(this.options)) {
        case 0:
          // A repeated key overwrites the earlier value, so the last startAt in the object wins.
          startAt = this.zonedDateTimeAdapter.fromJson(reader);
          if (startAt == null) {
            // An explicit JSON null is rejected here, with the field and JSON path, instead of
            // being treated as missing.
            throw Util.unexpectedNull("startAt", "startAt", reader);
          }
          break;
        case 1:
          endAt = this.zonedDateTimeAdapter.fromJson(reader);
          if (endAt == null) {
            throw Util.unexpectedNull("endAt", "endAt", reader);
          }
          break;
        case -1:
          // Unknown names and their values are skipped, so extra fields in the response do not
          // fail the parse.
          reader.skipName();
          reader.skipValue();
          break;
        // selectName returns only 0, 1 or -1 for these options, so this branch does nothing.
        default:
          break;
      }
    }
    reader.endObject();
    // Checked after endObject, so a key that never appeared is reported as missing, which differs
    // from the explicit-null error above.
    if (startAt == null) {
      throw Util.missingProperty("startAt", "startAt", reader);
    }
    if (endAt == null) {
      throw Util.missingProperty("endAt", "endAt", reader);
    }
    return new ApiContent.TimeSlot(startAt, endAt);
  }

  @Override
  public void toJson(JsonWriter writer, ApiContent.TimeSlot value) throws IOException {
    Intrinsics.checkNotNullParameter(writer, "writer");
    // A null time slot is rejected; writing one needs this adapter wrapped with nullSafe.
    Objects.requireNonNull(value, "value_ was null! Wrap in .nullSafe() to write nullable values.");
    writer.beginObject();
    writer.name("startAt");
    this.zonedDateTimeAdapter.toJson(writer, value.startAt);
    writer.name("endAt");
    this.zonedDateTimeAdapter.toJson(writer, value.endAt);
    writer.endObject();
  }
}
