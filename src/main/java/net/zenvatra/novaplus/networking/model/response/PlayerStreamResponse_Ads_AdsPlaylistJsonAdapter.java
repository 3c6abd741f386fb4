/*
 * Converts an ads playlist JSON object with two required string members, type and data, to and
 * from AdsPlaylist. One String delegate serves both keys. Parsing rejects either key when it is an
 * explicit null or when it is absent.
 */
package net.zenvatra.novaplus.networking.model.response;

import app.collections.i;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.util.Objects;

import kotlin.collections.EmptySet;

import net.zenvatra.novaplus.networking.model.response.PlayerStreamResponse.Ads.AdsPlaylist;

public final class PlayerStreamResponse_Ads_AdsPlaylistJsonAdapter extends JsonAdapter<AdsPlaylist> {
  /**
   * Key table: "type" is index 0 and "data" is index 1.
   */
  public final JsonReader.Options options;

  /**
   * Looked up under the name "type" but used for data as well, since both values are plain
   * strings.
   */
  public final JsonAdapter<String> stringAdapter;

  public PlayerStreamResponse_Ads_AdsPlaylistJsonAdapter(Moshi moshi) {
    i.e(moshi, "moshi");
    JsonReader.Options options = JsonReader.Options.of("type", "data");
    i.d(options, "of(\"type\", \"data\")");
    this.options = options;
    JsonAdapter<String> stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "type");
    i.d(stringAdapter, "moshi.adapter(String::class.java, emptySet(),\n      \"type\")");
    this.stringAdapter = stringAdapter;
  }

  @Override public String toString() {
    // Capacity 58 fits the result exactly: 21 characters for "GeneratedJsonAdapter(", 36 for the
    // type name and 1 for the closing parenthesis.
    StringBuilder builder = new StringBuilder(58);
    builder.append("GeneratedJsonAdapter(");
    builder.append("PlayerStreamResponse.Ads.AdsPlaylist");
    builder.append(')');
    String result = builder.toString();
    i.d(result, "StringBuilder(capacity).\u2026builderAction).toString()");
    return result;
  }

  @Override public AdsPlaylist fromJson(JsonReader reader) throws IOException {
    i.e(reader, "reader");
    reader.beginObject();
    String type = null;
    String data = null;
    while (reader.hasNext()) {
      int index = reader.selectName(this.options);
      if (index == -1) {
        reader.skipName();
        reader.skipValue();
      } else if (index != 0) {
        if (index == 1) {
          data = this.stringAdapter.fromJson(reader);
          if (data == null) {
            // The error names the model property as data_ and the JSON key as data, so a message
            // may show either spelling.
            JsonDataException exception = Util.unexpectedNull("data_", "data", reader);
            i.d(exception, "unexpectedNull(\"data_\", \"data\",\n            reader)");
            throw exception;
          }
        }
      } else if ((type = this.stringAdapter.fromJson(reader)) == null) {
        JsonDataException exception = Util.unexpectedNull("type", "type", reader);
        i.d(exception, "unexpectedNull(\"type\", \"type\",\n            reader)");
        throw exception;
      }
    }
    reader.endObject();
    // type is checked before data, so a body missing both keys reports type.
    if (type == null) {
      JsonDataException exception = Util.missingProperty("type", "type", reader);
      i.d(exception, "missingProperty(\"type\", \"type\", reader)");
      throw exception;
    } else if (data != null) {
      return new AdsPlaylist(type, data);
    } else {
      JsonDataException exception = Util.missingProperty("data_", "data", reader);
      i.d(exception, "missingProperty(\"data_\", \"data\", reader)");
      throw exception;
    }
  }

  @Override public void toJson(JsonWriter writer, AdsPlaylist value) throws IOException {
    AdsPlaylist playlist = value;
    i.e(writer, "writer");
    // A null playlist throws NullPointerException instead of writing a JSON null.
    Objects.requireNonNull(playlist, "value_ was null! Wrap in .nullSafe() to write nullable values.");
    writer.beginObject();
    writer.name("type");
    this.stringAdapter.toJson(writer, playlist.type);
    writer.name("data");
    this.stringAdapter.toJson(writer, playlist.data);
    writer.endObject();
  }
}
