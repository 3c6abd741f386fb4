/*
 * Maps a one-field JSON object {"showSubtitles": boolean} to PlayerStreamResponse.SubtitlesControl
 * and back, rejecting a null or missing flag and ignoring any other keys.
 */
package net.zenvatra.novaplus.networking.model.response;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.util.Objects;

import kotlin.collections.SetsKt;

public final class PlayerStreamResponse_SubtitlesControlJsonAdapter extends JsonAdapter {
  public final JsonReader.Options options;

  public final JsonAdapter<Boolean> booleanAdapter;

  public PlayerStreamResponse_SubtitlesControlJsonAdapter(Moshi moshi) {
    this.options = JsonReader.Options.of("showSubtitles");
    // Boolean.TYPE requests the primitive boolean adapter; fromJson keeps the value boxed only to
    // mark absence.
    this.booleanAdapter = moshi.adapter(Boolean.TYPE, SetsKt.emptySet(), "showSubtitles");
  }

  @Override
  public Object fromJson(JsonReader reader) {
    try {
      Boolean bool = null;
      reader.beginObject();
      while (reader.hasNext()) {
        // With one option name the index is 0 or -1, so the inner index == 0 test holds whenever
        // it is reached.
        int index = reader.selectName(this.options);
        if (index != -1) {
          if (index == 0) {
            bool = this.booleanAdapter.fromJson(reader);
            if (bool == null) {
              throw Util.unexpectedNull("showSubtitles", "showSubtitles", reader);
            }
          }
        } else {
          reader.skipName();
          reader.skipValue();
        }
      }
      reader.endObject();
      // An empty object {} leaves bool null and ends in missingProperty, not in a default of
      // false.
      if (bool != null) {
        return new PlayerStreamResponse.SubtitlesControl(bool.booleanValue());
      }
      throw Util.missingProperty("showSubtitles", "showSubtitles", reader);
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  @Override
  public void toJson(JsonWriter writer, Object obj) throws IOException {
    PlayerStreamResponse.SubtitlesControl subtitlesControl = (PlayerStreamResponse.SubtitlesControl) obj;
    Objects.requireNonNull(subtitlesControl, "value_ was null! Wrap in .nullSafe() to write nullable values.");
    writer.beginObject();
    writer.name("showSubtitles");
    // The model's enabled field goes under "showSubtitles", the key fromJson reads, so written
    // output reads back to the same flag.
    this.booleanAdapter.toJson(writer, subtitlesControl.enabled);
    writer.endObject();
  }

  @Override
  public String toString() {
    // 59 again matches the output length: 21 for the prefix, 37 for the type name, 1 for the
    // parenthesis.
    StringBuilder sb = new StringBuilder(59);
    sb.append("GeneratedJsonAdapter(");
    sb.append("PlayerStreamResponse.SubtitlesControl");
    sb.append(')');
    return sb.toString();
  }

  // Rethrows checked exceptions without declaring them.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
