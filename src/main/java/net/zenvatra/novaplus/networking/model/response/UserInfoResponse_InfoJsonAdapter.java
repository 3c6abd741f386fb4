/*
 * Converts UserInfoResponse.Info to and from a JSON object with "title", "text" and "icon". One
 * String adapter, looked up once in the constructor, serves all three fields. fromJson assigns
 * values by option index, and toJson writes the keys in the same order. All three fields are
 * optional and may end up null.
 */
package net.zenvatra.novaplus.networking.model.response;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;

import kotlin.collections.EmptySet;
import kotlin.jvm.internal.Intrinsics;

public final class UserInfoResponse_InfoJsonAdapter extends JsonAdapter {

  public final JsonReader.Options options;

  public final JsonAdapter<String> stringAdapter;

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder(46);
    builder.append("GeneratedJsonAdapter(UserInfoResponse.Info)");
    String result = builder.toString();
    Intrinsics.checkNotNullExpressionValue(result, "StringBuilder(capacity).\u2026builderAction).toString()");
    return result;
  }

  public UserInfoResponse_InfoJsonAdapter(Moshi moshi) {
    super();
    Intrinsics.checkNotNullParameter(moshi, "moshi");
    // The order sets indices 0, 1 and 2 for title, text and icon in the switch below.
    JsonReader.Options options = JsonReader.Options.of("title", "text", "icon");
    Intrinsics.checkNotNullExpressionValue(options, "of(\"title\", \"text\", \"icon\")");
    this.options = options;
    // Although the lookup is labelled "title", the same adapter is reused for text and icon.
    JsonAdapter adapter = moshi.adapter(String.class, EmptySet.INSTANCE, "title");
    Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(String::class.java,\n      emptySet(), \"title\")");
    this.stringAdapter = adapter;
  }

  @Override
  public Object fromJson(JsonReader reader) throws IOException {
    Intrinsics.checkNotNullParameter(reader, "reader");
    reader.beginObject();
    String title = null;
    String text = null;
    String icon = null;

    // Unknown keys are skipped with their values, so extra fields in an entry are ignored.
    while(reader.hasNext()) {
      switch(reader.selectName(this.options)) {
      case -1:
        reader.skipName();
        reader.skipValue();
        break;
      case 0:
        title = (String)this.stringAdapter.fromJson(reader);
        break;
      case 1:
        text = (String)this.stringAdapter.fromJson(reader);
        break;
      case 2:
        icon = (String)this.stringAdapter.fromJson(reader);
      }
    }

    reader.endObject();
    // With no required fields, {} yields an Info whose three strings are all null.
    return new UserInfoResponse.Info(title, text, icon);
  }

  @Override
  public void toJson(JsonWriter writer, Object value) throws IOException {
    Intrinsics.checkNotNullParameter(writer, "writer");
    // A null top-level value is rejected; a nullable value has to go through nullSafe().
    if (value == null) {
      throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    } else {
      UserInfoResponse.Info info = (UserInfoResponse.Info)value;
      writer.beginObject();
      writer.name("title");
      this.stringAdapter.toJson(writer, info.title);
      writer.name("text");
      this.stringAdapter.toJson(writer, info.text);
      writer.name("icon");
      this.stringAdapter.toJson(writer, info.icon);
      writer.endObject();
    }
  }
}
