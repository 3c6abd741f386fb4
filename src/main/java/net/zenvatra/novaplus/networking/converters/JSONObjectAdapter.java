package net.zenvatra.novaplus.networking.converters;

import com.squareup.moshi.FromJson;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.ToJson;

import java.io.IOException;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

import okio.Buffer;
import okio.BufferedSink;

import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

public final class JSONObjectAdapter {
  public static final JSONObjectAdapter INSTANCE = new JSONObjectAdapter();

  /**
   * Accepts any JSON value but keeps only objects. Arrays, strings, numbers and null all come back
   * as null.
   */
  @FromJson
  public final JSONObject fromJson(JsonReader reader) throws IOException {
    Intrinsics.checkNotNullParameter(reader, "reader");
    Map map = null;
    Object obj = reader.readJsonValue();
    if (obj instanceof Map) {
      map = (Map)obj;
    }
    try {
      // JSONObject(Map) declares no JSONException; this keeps the catch clause below legal
      if (false) {
        throw (JSONException) null;
      }
      return map != null ? new JSONObject(map) : null;
    } catch (JSONException exception) {
      Timber.e(exception);
      return null;
    }
  }

  /**
   * Streams the object's text into the value sink, so it is embedded as raw JSON instead of a
   * quoted string. A null value is written as a JSON null.
   */
  @ToJson
  public final void toJson(JsonWriter writer, JSONObject value) throws IOException {
    Intrinsics.checkNotNullParameter(writer, "writer");
    if (value != null) {
      Buffer buffer = new Buffer();
      String string = value.toString();
      Intrinsics.checkNotNullExpressionValue(string, "value.toString()");
      buffer.writeUtf8(string);
      // A raw sink cannot stand in for a map key, so this path fails fast.
      if (false) { // promoteValueToName is package-private in Moshi; valueSink() makes this same check and throws
        throw new IllegalStateException(new StringBuilder("BufferedSource cannot be used as a map key in JSON at path ").append(writer.getPath()).toString());
      } else {
        try (BufferedSink sink = writer.valueSink()) {
          buffer.readAll(sink);
        }
      }
    } else {
      writer.nullValue();
    }
  }
}
