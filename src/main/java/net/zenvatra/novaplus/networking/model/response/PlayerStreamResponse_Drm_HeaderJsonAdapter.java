/*
 * Reads and writes one DRM license request header, a JSON object with non-null strings "name" and
 * "value", as PlayerStreamResponse.Drm.Header. One String adapter serves both fields. fromJson
 * gathers them in any order, drops unknown keys, and fails if either is null or absent; toJson
 * writes name then value.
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

public final class PlayerStreamResponse_Drm_HeaderJsonAdapter extends JsonAdapter {
  public final JsonReader.Options options;

  public final JsonAdapter<String> stringAdapter;

  public PlayerStreamResponse_Drm_HeaderJsonAdapter(Moshi moshi) {
    this.options = JsonReader.Options.of("name", "value");
    // The "name" label only tags this lookup; the same adapter also reads and writes "value".
    this.stringAdapter = moshi.adapter(String.class, SetsKt.emptySet(), "name");
  }

  @Override
  public Object fromJson(JsonReader reader) {
    try {
      String str = null;
      String str2 = null;
      reader.beginObject();
      while (reader.hasNext()) {
        int index = reader.selectName(this.options);
        // Both fields are strings, so index 0 or 1 only chooses which local receives the value; a
        // repeated key overwrites the earlier one.
        if (index != -1) {
          if (index == 0) {
            str = this.stringAdapter.fromJson(reader);
            if (str == null) {
              throw Util.unexpectedNull("name", "name", reader);
            }
          }
          if (index == 1) {
            str2 = this.stringAdapter.fromJson(reader);
            if (str2 == null) {
              throw Util.unexpectedNull("value__", "value", reader);
            }
          }
        } else {
          reader.skipName();
          reader.skipValue();
        }
      }
      reader.endObject();
      // Example: {"name":"a"} reaches here with str2 still null and fails as missing "value";
      // {"value":"a"} fails earlier on "name".
      if (str == null) {
        throw Util.missingProperty("name", "name", reader);
      } else if (str2 != null) {
        return new PlayerStreamResponse.Drm.Header(str, str2);
      } else {
        throw Util.missingProperty("value__", "value", reader);
      }
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  @Override
  public void toJson(JsonWriter writer, Object obj) throws IOException {
    PlayerStreamResponse.Drm.Header header = (PlayerStreamResponse.Drm.Header) obj;
    Objects.requireNonNull(header, "value_ was null! Wrap in .nullSafe() to write nullable values.");
    writer.beginObject();
    writer.name("name");
    this.stringAdapter.toJson(writer, header.name);
    writer.name("value");
    this.stringAdapter.toJson(writer, header.value);
    writer.endObject();
  }

  @Override
  public String toString() {
    // 53 equals the final length: 21 for the prefix, 31 for the type name, 1 for the parenthesis.
    StringBuilder sb = new StringBuilder(53);
    sb.append("GeneratedJsonAdapter(");
    sb.append("PlayerStreamResponse.Drm.Header");
    sb.append(')');
    return sb.toString();
  }

  // Rethrows checked exceptions without declaring them.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
