/*
 * Converts ApiUser.ApiUserData.ApiSubscriptionLevel to and from a JSON object with the keys "type"
 * and "title". The constructor prepares the key table and a single String adapter, which both
 * directions reuse. Both keys are required: an explicit null fails as soon as it is read, and an
 * absent key fails after the object closes. Writing emits type, then title. Checked exceptions
 * from the reader pass through fromJson via rethrowUnchecked.
 */
package net.zenvatra.novaplus.networking.model;

import kotlin.collections.EmptySet;
import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;
import java.util.Objects;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

/** GeneratedJsonAdapter for {@link ApiUser.ApiUserData.ApiSubscriptionLevel}. */
public final class ApiUser_ApiUserData_ApiSubscriptionLevelJsonAdapter extends JsonAdapter {
  /**
   * type is index 0 and title is index 1. selectName returns -1 for any other key.
   */
  public final JsonReader.Options options;

  /**
   * Shared by type and title, which are both required strings. It is requested under the "type"
   * property name.
   */
  public final JsonAdapter<String> stringAdapter;

  public ApiUser_ApiUserData_ApiSubscriptionLevelJsonAdapter(Moshi moshi) {
    super();
    Intrinsics.checkNotNullParameter(moshi, "moshi");
    JsonReader.Options options = JsonReader.Options.of("type", "title");
    Intrinsics.checkNotNullExpressionValue(options, "of(\"type\", \"title\")");
    this.options = options;
    JsonAdapter adapter = moshi.adapter(String.class, EmptySet.INSTANCE, "type");
    Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(String::class.java, emptySet(),\n      \"type\")");
    this.stringAdapter = adapter;
  }

  @Override
  public String toString() {
    return x.b.b.a.a.r(62, "GeneratedJsonAdapter(", "ApiUser.ApiUserData.ApiSubscriptionLevel", ')', "StringBuilder(capacity).…builderAction).toString()");
  }

  /**
   * Fills both locals in any key order, then checks that each was present. For example,
   * {"title":"Basic","type":"t"} yields a level with type "t" and title "Basic".
   * {"type":"t","title":null} stops inside the loop with unexpectedNull.
   */
  @Override
  public Object fromJson(JsonReader reader) {
    try {
      Intrinsics.checkNotNullParameter(reader, "reader");
      reader.beginObject();
      String type = null;
      String title = null;
      while (reader.hasNext()) {
        int index = reader.selectName(options);
        if (index != -1) {
          if (index != 0) {
            if (index != 1) {
              continue;
            }
            title = stringAdapter.fromJson(reader);
            // An explicit null title fails immediately. An absent title is caught only by the
            // check after endObject.
            if (title== null) {
              JsonDataException exception = Util.unexpectedNull("title", "title", reader);
              Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"title\", \"title\",\n            reader)");
              throw exception;
            }
          } else {
            type = stringAdapter.fromJson(reader);
            if (type== null) {
              JsonDataException exception = Util.unexpectedNull("type", "type", reader);
              Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"type\", \"type\",\n            reader)");
              throw exception;
            }
          }
        } else {
          // Unknown keys are not consumed by selectName, so both the name and the value are
          // skipped.
          reader.skipName();
          reader.skipValue();
        }
      }
      reader.endObject();
      // Runs once the object is closed. type is checked first, so {} reports type as missing.
      if (type == null) {
        JsonDataException exception = Util.missingProperty("type", "type", reader);
        Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"type\", \"type\", reader)");
        throw exception;
      }
      if (title == null) {
        JsonDataException exception = Util.missingProperty("title", "title", reader);
        Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"title\", \"title\", reader)");
        throw exception;
      }
      return new ApiUser.ApiUserData.ApiSubscriptionLevel(type, title);
    } catch (Throwable throwable) {
      // Any throwable leaves unchanged, including the JsonDataExceptions thrown above.
      throw rethrowUnchecked(throwable);
    }
  }

  /**
   * A null level fails with the requireNonNull message. Otherwise type and title are written in
   * that order through the shared String adapter.
   */
  @Override
  public void toJson(JsonWriter writer, Object value) throws IOException {
    ApiUser.ApiUserData.ApiSubscriptionLevel level = (ApiUser.ApiUserData.ApiSubscriptionLevel) value;
    Intrinsics.checkNotNullParameter(writer, "writer");
    Objects.requireNonNull(level, "value_ was null! Wrap in .nullSafe() to write nullable values.");
    writer.beginObject();
    writer.name("type");
    stringAdapter.toJson(writer, level.type);
    writer.name("title");
    stringAdapter.toJson(writer, level.title);
    writer.endObject();
  }

  /**
   * T is inferred as RuntimeException at the call site, which lets a checked IOException escape
   * fromJson undeclared. The method always throws.
   */
  private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
