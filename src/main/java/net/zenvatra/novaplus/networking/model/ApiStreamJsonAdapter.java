/*
 * Maps ApiStream to and from a JSON object with six keys: title, isLive, length, liveStartAt,
 * liveEndAt and liveStartAtFormatted. fromJson validates nothing: any key may be missing, and the
 * matching constructor argument is then null. A single String adapter serves all four string
 * fields. toJson writes all six keys in a fixed order. IOException from the reader or writer
 * propagates as declared.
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

/** GeneratedJsonAdapter for {@link ApiStream}. */
public final class ApiStreamJsonAdapter extends JsonAdapter {
  /**
   * Indices 0 to 5 follow this list, and the switch in fromJson relies on that order. Adding or
   * reordering keys means updating both.
   */
  public final JsonReader.Options options;

  /**
   * One String adapter, reused for title and for the three live-time fields.
   */
  public final JsonAdapter<String> stringAdapter;

  /**
   * Boxed adapter, so an absent isLive stays null rather than becoming false.
   */
  public final JsonAdapter<Boolean> booleanAdapter;

  /**
   * Boxed Integer adapter, so an absent length stays null rather than becoming 0.
   */
  public final JsonAdapter<Integer> integerAdapter;

  public ApiStreamJsonAdapter(Moshi moshi) {
    super();
    Intrinsics.checkNotNullParameter(moshi, "moshi");
    JsonReader.Options options = JsonReader.Options.of("title", "isLive", "length",
        "liveStartAt", "liveEndAt", "liveStartAtFormatted");
    Intrinsics.checkNotNullExpressionValue(options, "of(\"title\", \"isLive\", \"length\",\n      \"liveStartAt\", \"liveEndAt\", \"liveStartAtFormatted\")");
    this.options = options;
    Class<String> stringType = String.class;
    EmptySet emptySet = EmptySet.INSTANCE;
    JsonAdapter adapter = moshi.adapter(stringType, emptySet, "title");
    Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(String::class.java,\n      emptySet(), \"title\")");
    this.stringAdapter = adapter;
    JsonAdapter adapter2 = moshi.adapter(Boolean.class, emptySet, "isLive");
    Intrinsics.checkNotNullExpressionValue(adapter2, "moshi.adapter(Boolean::class.javaObjectType, emptySet(), \"isLive\")");
    this.booleanAdapter = adapter2;
    JsonAdapter adapter3 = moshi.adapter(Integer.class, emptySet, "length");
    Intrinsics.checkNotNullExpressionValue(adapter3, "moshi.adapter(Int::class.javaObjectType,\n      emptySet(), \"length\")");
    this.integerAdapter = adapter3;
  }

  @Override
  public String toString() {
    Intrinsics.checkNotNullExpressionValue("GeneratedJsonAdapter(ApiStream)", "StringBuilder(capacity).…builderAction).toString()");
    return "GeneratedJsonAdapter(ApiStream)";
  }

  /**
   * Assigns each recognised member to its local, and a repeated key keeps its last value. For
   * example, {"title":"T","length":90,"foo":1} yields title "T" and length 90, leaves the other
   * four fields null, and skips foo.
   */
  @Override
  public Object fromJson(JsonReader reader) throws IOException {
    Intrinsics.checkNotNullParameter(reader, "reader");
    reader.beginObject();
    String title = null;
    Boolean isLive = null;
    Integer length = null;
    String liveStartAt = null;
    String liveEndAt = null;
    String liveStartAtFormatted = null;
    while (reader.hasNext()) {
      switch (reader.selectName(options)) {
        // -1 means the key is not in the table and was not consumed. The name and the value are
        // both skipped so the next read starts at the following member.
        case -1:
          reader.skipName();
          reader.skipValue();
          break;
        case 0:
          title = this.stringAdapter.fromJson(reader);
          break;
        case 1:
          isLive = booleanAdapter.fromJson(reader);
          break;
        case 2:
          length = integerAdapter.fromJson(reader);
          break;
        case 3:
          liveStartAt = this.stringAdapter.fromJson(reader);
          break;
        case 4:
          liveEndAt = this.stringAdapter.fromJson(reader);
          break;
        case 5:
          liveStartAtFormatted = this.stringAdapter.fromJson(reader);
          break;
        default: break;
      }
    }
    reader.endObject();
    // There are no required-field checks here: the constructor receives whatever was read, nulls
    // included.
    return new ApiStream(title, isLive, length, liveStartAt, liveEndAt,
        liveStartAtFormatted);
  }

  /**
   * A null stream fails with the requireNonNull message. Otherwise every key name is written, and
   * null fields are passed to their adapters unchanged.
   */
  @Override
  public void toJson(JsonWriter writer, Object value) throws IOException {
    ApiStream stream = (ApiStream) value;
    Intrinsics.checkNotNullParameter(writer, "writer");
    Objects.requireNonNull(stream, "value_ was null! Wrap in .nullSafe() to write nullable values.");
    writer.beginObject();
    writer.name("title");
    stringAdapter.toJson(writer, stream.title);
    writer.name("isLive");
    booleanAdapter.toJson(writer, stream.isLive);
    writer.name("length");
    integerAdapter.toJson(writer, stream.length);
    writer.name("liveStartAt");
    stringAdapter.toJson(writer, stream.liveStartAt);
    writer.name("liveEndAt");
    stringAdapter.toJson(writer, stream.liveEndAt);
    writer.name("liveStartAtFormatted");
    stringAdapter.toJson(writer, stream.liveStartAtFormatted);
    writer.endObject();
  }
}
