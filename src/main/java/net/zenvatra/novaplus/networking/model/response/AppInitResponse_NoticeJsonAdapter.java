/*
 * Converts Notice JSON objects with the keys "title", "text", "forced" and "action". One String
 * delegate serves both title and text, a Boolean delegate serves forced, and a separate String
 * delegate serves action. fromJson demands non-null title and text and leaves forced and action
 * null when they are missing. toJson writes all four keys in the order of options.
 */
package net.zenvatra.novaplus.networking.model.response;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import java.io.IOException;

import kotlin.collections.EmptySet;
import kotlin.jvm.internal.Intrinsics;

public final class AppInitResponse_NoticeJsonAdapter extends JsonAdapter<AppInitResponse.Notice> {
  public final JsonReader.Options options;
  /**
   * Shared by title and text; the field name given at lookup is only a label.
   */
  public final JsonAdapter<String> stringAdapter;
  /**
   * Looked up for the boxed Boolean class, so a JSON null can reach the model as null.
   */
  public final JsonAdapter<Boolean> booleanAdapter;
  public final JsonAdapter<String> actionAdapter;

  public AppInitResponse_NoticeJsonAdapter(Moshi moshi) {
    Intrinsics.checkNotNullParameter(moshi, "moshi");
    JsonReader.Options names = JsonReader.Options.of("title", "text",
        "forced", "action");
    Intrinsics.checkNotNullExpressionValue(names, "of(\"title\", \"text\", \"forced\",\n      \"action\")");
    this.options = names;
    JsonAdapter<String> adapter = moshi.adapter(String.class, EmptySet.INSTANCE, "title");
    Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(String::class.java, emptySet(),\n      \"title\")");
    this.stringAdapter = adapter;
    JsonAdapter<Boolean> adapter2 = moshi.adapter(Boolean.class,
        EmptySet.INSTANCE, "forced");
    Intrinsics.checkNotNullExpressionValue(adapter2, "moshi.adapter(Boolean::class.javaObjectType, emptySet(), \"forced\")");
    this.booleanAdapter = adapter2;
    JsonAdapter<String> adapter3 = moshi.adapter(String.class, EmptySet.INSTANCE,
        "action");
    Intrinsics.checkNotNullExpressionValue(adapter3, "moshi.adapter(String::class.java,\n      emptySet(), \"action\")");
    this.actionAdapter = adapter3;
  }

  @Override
  public AppInitResponse.Notice fromJson(JsonReader reader) throws IOException {
    Intrinsics.checkNotNullParameter(reader, "reader");
    reader.beginObject();
    String titleValue = null;
    String textValue = null;
    Boolean forcedValue = null;
    String actionValue = null;
    while (reader.hasNext()) {
      // The indices are title 0, text 1, forced 2 and action 3. Reordering the options names means
      // reordering these cases.
      int selection = reader.selectName(options);
      switch (selection) {
        case -1:
          reader.skipName();
          reader.skipValue();
          break;
        case 0:
          // A JSON null title throws immediately. A later duplicate "title" key overwrites an
          // earlier one.
          titleValue = stringAdapter.fromJson(reader);
          if (titleValue == null) {
            JsonDataException unexpected = Util.unexpectedNull("title", "title", reader);
            Intrinsics.checkNotNullExpressionValue(unexpected, "unexpectedNull(\"title\", \"title\",\n            reader)");
            throw unexpected;
          }

          break;
        case 1:
          // text gets the same treatment as title: a JSON null is rejected here, and a missing key
          // is rejected after the loop.
          textValue = this.stringAdapter.fromJson(reader);
          if (textValue == null) {
            JsonDataException unexpected = Util.unexpectedNull("text", "text", reader);
            Intrinsics.checkNotNullExpressionValue(unexpected, "unexpectedNull(\"text\", \"text\",\n            reader)");
            throw unexpected;
          }

          break;
        case 2:
          // A missing or null forced stays null rather than defaulting to false.
          forcedValue = booleanAdapter.fromJson(reader);
          break;
        case 3:
          actionValue = actionAdapter.fromJson(reader);
          break;
      }
    }

    reader.endObject();
    // Checked after the object is closed. title is checked before text, so an object lacking both
    // reports title.
    if (titleValue == null) {
      JsonDataException missing = Util.missingProperty("title", "title", reader);
      Intrinsics.checkNotNullExpressionValue(missing, "missingProperty(\"title\", \"title\", reader)");
      throw missing;
    }

    if (textValue == null) {
      JsonDataException missing2 = Util.missingProperty("text", "text", reader);
      Intrinsics.checkNotNullExpressionValue(missing2, "missingProperty(\"text\", \"text\", reader)");
      throw missing2;
    }

    return new AppInitResponse.Notice(titleValue, textValue, forcedValue, actionValue);
  }

  @Override
  public void toJson(JsonWriter writer, AppInitResponse.Notice value_) throws IOException {
    Intrinsics.checkNotNullParameter(writer, "writer");
    if (value_ == null) {
      throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    writer.beginObject();
    writer.name("title");
    stringAdapter.toJson(writer, value_.title);
    writer.name("text");
    stringAdapter.toJson(writer, value_.text);
    writer.name("forced");
    // forced may be null, and it is handed to the delegate unchanged.
    booleanAdapter.toJson(writer, value_.forced);
    writer.name("action");
    actionAdapter.toJson(writer, value_.action);
    writer.endObject();
  }

  @Override
  public String toString() {
    return "GeneratedJsonAdapter(AppInitResponse.Notice)";
  }
}
