/*
 * Converts JSON objects with the keys "id" and "name" into ApiProductionInfo.Person and back,
 * using Moshi's streaming reader and writer. The constructor builds a key table and one String
 * adapter, and every fromJson and toJson call reuses both. Reading rejects a null or absent value
 * for either key, so every Person produced has both strings set. Writing emits both keys in a
 * fixed order: id, then name.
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

/** GeneratedJsonAdapter for {@link ApiProductionInfo.Person}. */
public final class ApiProductionInfo_PersonJsonAdapter extends JsonAdapter {
  /**
   * Key table matched against each JSON name. selectName returns the position in this list (id is
   * 0, name is 1), or -1 for a key that is not listed.
   */
  public final JsonReader.Options options;

  /**
   * A single String adapter serves both fields, since both hold strings. It is requested under the
   * "id" property name but is also used for "name".
   */
  public final JsonAdapter<String> stringAdapter;

  public ApiProductionInfo_PersonJsonAdapter(Moshi moshi) {
    super();
    Intrinsics.checkNotNullParameter(moshi, "moshi");
    JsonReader.Options options = JsonReader.Options.of("id", "name");
    Intrinsics.checkNotNullExpressionValue(options, "of(\"id\", \"name\")");
    this.options = options;
    JsonAdapter stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "id");
    Intrinsics.checkNotNullExpressionValue(stringAdapter, "moshi.adapter(String::class.java, emptySet(),\n      \"id\")");
    this.stringAdapter = stringAdapter;
  }

  @Override
  public String toString() {
    Intrinsics.checkNotNullExpressionValue("GeneratedJsonAdapter(ApiProductionInfo.Person)", "StringBuilder(capacity).…builderAction).toString()");
    return "GeneratedJsonAdapter(ApiProductionInfo.Person)";
  }

  /**
   * Collects both values in one pass over the object's members, then checks that each was present
   * before building the Person. Key order in the input does not matter, and a repeated key keeps
   * its last value. For example, {"name":"A","extra":1,"id":"7"} yields Person("7","A"), and
   * "extra" is skipped.
   */
  @Override
  public Object fromJson(JsonReader reader) {
    try {
      Intrinsics.checkNotNullParameter(reader, "reader");
      reader.beginObject();
      String id = null;
      String name = null;
      while (reader.hasNext()) {
        int index = reader.selectName(options);
        if (index != -1) {
          if (index != 0) {
            if (index != 1) {
              continue;
            }
            name = stringAdapter.fromJson(reader);
            // An explicit JSON null fails here at once with unexpectedNull. That is a different
            // error from the missing-key one raised after the loop.
            if (name== null) {
              JsonDataException exception = Util.unexpectedNull("name", "name", reader);
              Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"name\", \"name\",\n            reader)");
              throw exception;
            }
          } else {
            id = stringAdapter.fromJson(reader);
            if (id== null) {
              JsonDataException exception = Util.unexpectedNull("id", "id", reader);
              Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"id\", \"id\", reader)");
              throw exception;
            }
          }
        } else {
          // selectName does not consume an unlisted key. Both its name and its whole value must be
          // skipped, or the next hasNext or selectName would land on them.
          reader.skipName();
          reader.skipValue();
        }
      }
      reader.endObject();
      // Reached only after the whole object has been read, so a key that never appeared still has
      // its null local. For example, {"id":"7"} passes the id check and fails on name.
      if (id == null) {
        JsonDataException exception = Util.missingProperty("id", "id", reader);
        Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"id\", \"id\", reader)");
        throw exception;
      }
      if (name == null) {
        JsonDataException exception = Util.missingProperty("name", "name", reader);
        Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"name\", \"name\", reader)");
        throw exception;
      }
      return new ApiProductionInfo.Person(id, name);
    } catch (Throwable throwable) {
      throw rethrowUnchecked(throwable);
    }
  }

  @Override
  public void toJson(JsonWriter writer, Object value) throws IOException {
    // The cast fails with ClassCastException when the value is of another type. A null value is
    // rejected two lines later rather than written as JSON null.
    ApiProductionInfo.Person person = (ApiProductionInfo.Person) value;
    Intrinsics.checkNotNullParameter(writer, "writer");
    Objects.requireNonNull(person, "value_ was null! Wrap in .nullSafe() to write nullable values.");
    writer.beginObject();
    writer.name("id");
    stringAdapter.toJson(writer, person.id);
    writer.name("name");
    stringAdapter.toJson(writer, person.name);
    writer.endObject();
  }

  /**
   * T is inferred as RuntimeException at the call site, so checked exceptions leave fromJson
   * without a throws clause. The method always throws; its return type only lets callers put throw
   * in front of the call.
   */
  private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
