/*
 * Converts TelekomErrorResponse to and from a JSON object for Moshi. The constructor builds a name
 * lookup for the three keys and one String adapter that all three fields share. fromJson maps each
 * key's index to a field, and toJson writes the keys back in the same fixed order. No key is
 * required, so a missing or null key leaves its field null instead of failing the parse.
 */
package net.zenvatra.novaplus.networking.model.response;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;

import kotlin.collections.EmptySet;
import kotlin.jvm.internal.Intrinsics;

public final class TelekomErrorResponseJsonAdapter extends JsonAdapter {

  /**
   * The order of names given to Options.of sets the indices 0, 1 and 2 that fromJson switches on;
   * reordering one without the other would put values into the wrong fields.
   */
  public final JsonReader.Options options;

  /**
   * One adapter is enough because all three fields are Strings.
   */
  public final JsonAdapter<String> stringAdapter;

  @Override
  public String toString() {
    // The capacity is only an initial size for the builder; the text it produces is fixed.
    StringBuilder builder = new StringBuilder(41);
    builder.append("GeneratedJsonAdapter(TelekomErrorResponse)");
    String result = builder.toString();
    Intrinsics.checkNotNullExpressionValue(result, "StringBuilder(capacity).\u2026builderAction).toString()");
    return result;
  }

  public TelekomErrorResponseJsonAdapter(Moshi moshi) {
    super();
    Intrinsics.checkNotNullParameter(moshi, "moshi");
    JsonReader.Options options = JsonReader.Options.of("error", "error_description", "secondary_message");
    Intrinsics.checkNotNullExpressionValue(options, "of(\"error\", \"error_description\",\n      \"secondary_message\")");
    this.options = options;
    JsonAdapter adapter = moshi.adapter(String.class, EmptySet.INSTANCE, "code");
    Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(String::class.java,\n      emptySet(), \"code\")");
    this.stringAdapter = adapter;
  }

  @Override
  public Object fromJson(JsonReader reader) throws IOException {
    Intrinsics.checkNotNullParameter(reader, "reader");
    reader.beginObject();
    String errorCode = null;
    String errorDescription = null;
    String secondaryMessage = null;

    // Unknown keys give -1 and are skipped together with their values, so extra server fields do
    // not break parsing; if a key appears twice, the later value overwrites the earlier one.
    while(reader.hasNext()) {
      switch(reader.selectName(this.options)) {
      case -1:
        reader.skipName();
        reader.skipValue();
        break;
      case 0:
        errorCode = (String)this.stringAdapter.fromJson(reader);
        break;
      case 1:
        errorDescription = (String)this.stringAdapter.fromJson(reader);
        break;
      case 2:
        secondaryMessage = (String)this.stringAdapter.fromJson(reader);
      }
    }

    reader.endObject();
    // Absent keys stay null, so an empty object {} yields a response whose three fields are all
    // null.
    return new TelekomErrorResponse(errorCode, errorDescription, secondaryMessage);
  }

  @Override
  public void toJson(JsonWriter writer, Object value) throws IOException {
    Intrinsics.checkNotNullParameter(writer, "writer");
    // Only a null top-level value is rejected; null fields are handed to the string adapter as
    // they are.
    if (value == null) {
      throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    } else {
      TelekomErrorResponse response = (TelekomErrorResponse)value;
      writer.beginObject();
      writer.name("error");
      this.stringAdapter.toJson(writer, response.errorCode);
      writer.name("error_description");
      this.stringAdapter.toJson(writer, response.errorDescription);
      writer.name("secondary_message");
      this.stringAdapter.toJson(writer, response.secondaryMessage);
      writer.endObject();
    }
  }
}
