/*
 * Converts between a JSON object holding a string "type" and an integer "value" and a
 * PlayerStreamResponse.AutoPlayControl.AutoPlayPosition. fromJson reads members in any order
 * through adapters built once in the constructor, and builds the model only after the object
 * closes with both fields present. toJson writes the same two keys from the type and position
 * fields.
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

public final class PlayerStreamResponse_AutoPlayControl_AutoPlayPositionJsonAdapter extends JsonAdapter {
  public final JsonReader.Options options;

  public final JsonAdapter<String> stringAdapter;

  public final JsonAdapter<Integer> intAdapter;

  public PlayerStreamResponse_AutoPlayControl_AutoPlayPositionJsonAdapter(Moshi moshi) {
    // Option indexes follow this order, so selectName gives 0 for "type" and 1 for "value";
    // reordering the names means changing the index tests in fromJson.
    this.options = JsonReader.Options.of("type", "value");
    this.stringAdapter = moshi.adapter(String.class, SetsKt.emptySet(), "type");
    this.intAdapter = moshi.adapter(Integer.TYPE, SetsKt.emptySet(), "value");
  }

  @Override
  public Object fromJson(JsonReader reader) {
    try {
      Integer num = null;
      String str = null;
      reader.beginObject();
      while (reader.hasNext()) {
        int index = reader.selectName(this.options);
        // -1 means the name is not in options and was left unconsumed, so skipName must run before
        // skipValue to drop the whole unknown member.
        if (index != -1) {
          if (index == 0) {
            str = this.stringAdapter.fromJson(reader);
            if (str == null) {
              throw Util.unexpectedNull("type", "type", reader);
            }
          }
          if (index == 1) {
            num = this.intAdapter.fromJson(reader);
            if (num == null) {
              throw Util.unexpectedNull("value__", "value", reader);
            }
          }
        } else {
          reader.skipName();
          reader.skipValue();
        }
      }
      reader.endObject();
      // Presence is checked only after endObject so keys may come in any order, and a repeated key
      // keeps its last value. Example: {"value":3} fails here on the missing "type".
      if (str == null) {
        throw Util.missingProperty("type", "type", reader);
      }
      if (num != null) {
        return new PlayerStreamResponse.AutoPlayControl.AutoPlayPosition(str, num.intValue());
      }
      throw Util.missingProperty("value__", "value", reader);
    } catch (Throwable throwable) {
      // Every failure, including an IOException from the reader, is thrown on unchanged, since
      // this fromJson declares no checked exceptions.
      throw rethrow(throwable);
    }
  }

  @Override
  public void toJson(JsonWriter writer, Object obj) throws IOException {
    PlayerStreamResponse.AutoPlayControl.AutoPlayPosition autoPlayPosition = (PlayerStreamResponse.AutoPlayControl.AutoPlayPosition) obj;
    Objects.requireNonNull(autoPlayPosition, "value_ was null! Wrap in .nullSafe() to write nullable values.");
    writer.beginObject();
    writer.name("type");
    this.stringAdapter.toJson(writer, autoPlayPosition.type);
    writer.name("value");
    this.intAdapter.toJson(writer, autoPlayPosition.position);
    writer.endObject();
  }

  @Override
  public String toString() {
    // 75 is the exact result length: 21 for the prefix, 53 for the type name and 1 for the
    // parenthesis.
    StringBuilder sb = new StringBuilder(75);
    sb.append("GeneratedJsonAdapter(");
    sb.append("PlayerStreamResponse.AutoPlayControl.AutoPlayPosition");
    sb.append(')');
    return sb.toString();
  }

  // Rethrows checked exceptions without declaring them.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The cast to the erased T is not checked, so the original exception object propagates; the
    // RuntimeException return type lets callers write throw rethrow(...).
    throw (T) thrown;
  }
}
