/*
 * Converts ApiUser to and from a JSON object keyed "id", "username", "currentUserLocationCountry"
 * and "data". id and username are required: a JSON null fails inside the read loop, and an absent
 * key fails after the object closes. The country string and the nested data object are optional.
 * The nested object is decoded by whatever adapter Moshi supplies for ApiUser.ApiUserData. toJson
 * writes the four keys in the same order and delegates data to that nested adapter.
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

/** GeneratedJsonAdapter for {@link ApiUser}. */
public final class ApiUserJsonAdapter extends JsonAdapter {
  /**
   * Index order is id 0, username 1, currentUserLocationCountry 2 and data 3. Any other key yields
   * -1.
   */
  public final JsonReader.Options options;

  /**
   * Shared by id and username, which are both required strings. It is fetched under the "id"
   * property name.
   */
  public final JsonAdapter<String> stringAdapter;

  /**
   * A separate String adapter for the optional country, fetched under its own property name.
   */
  public final JsonAdapter<String> countryAdapter;

  /**
   * Resolved from the Moshi instance at construction. Decoding of the nested object, including its
   * own null rules, is delegated to it.
   */
  public final JsonAdapter<ApiUser.ApiUserData> dataAdapter;

  public ApiUserJsonAdapter(Moshi moshi) {
    super();
    Intrinsics.checkNotNullParameter(moshi, "moshi");
    JsonReader.Options options = JsonReader.Options.of("id", "username",
        "currentUserLocationCountry", "data");
    Intrinsics.checkNotNullExpressionValue(options, "of(\"id\", \"username\",\n      \"currentUserLocationCountry\", \"data\")");
    this.options = options;
    Class<String> stringType = String.class;
    EmptySet emptySet = EmptySet.INSTANCE;
    JsonAdapter adapter = moshi.adapter(stringType, emptySet, "id");
    Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(String::class.java, emptySet(),\n      \"id\")");
    this.stringAdapter = adapter;
    JsonAdapter adapter2 = moshi.adapter(String.class, emptySet, "currentUserLocationCountry");
    Intrinsics.checkNotNullExpressionValue(adapter2, "moshi.adapter(String::class.java,\n      emptySet(), \"currentUserLocationCountry\")");
    this.countryAdapter = adapter2;
    JsonAdapter adapter3 = moshi.adapter(ApiUser.ApiUserData.class, emptySet, "data");
    Intrinsics.checkNotNullExpressionValue(adapter3, "moshi.adapter(ApiUser.ApiUserData::class.java, emptySet(), \"data\")");
    this.dataAdapter = adapter3;
  }

  @Override
  public String toString() {
    Intrinsics.checkNotNullExpressionValue("GeneratedJsonAdapter(ApiUser)", "StringBuilder(capacity).…builderAction).toString()");
    return "GeneratedJsonAdapter(ApiUser)";
  }

  /**
   * Reads members in any order, then enforces the two required keys. For example,
   * {"username":"u","id":"1"} gives ApiUser("1","u",null,null). {"id":"1"} gets through the loop
   * but fails afterwards on username.
   */
  @Override
  public Object fromJson(JsonReader reader) {
    try {
      Intrinsics.checkNotNullParameter(reader, "reader");
      reader.beginObject();
      String id = null;
      String username = null;
      String currentUserLocationCountry = null;
      ApiUser.ApiUserData data = null;
      while (reader.hasNext()) {
        int index = reader.selectName(options);
        if (index != -1) {
          if (index != 0) {
            if (index != 1) {
              if (index != 2) {
                if (index != 3) {
                  continue;
                }
                // data is not null-checked, so whatever the nested adapter returns is kept.
                data = dataAdapter.fromJson(reader);
              } else {
                currentUserLocationCountry = countryAdapter.fromJson(reader);
              }
            } else {
              username = stringAdapter.fromJson(reader);
              // A JSON null for username is rejected at once, in the same way as id below.
              if (username== null) {
                JsonDataException exception = Util.unexpectedNull("username", "username",
                    reader);
                Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"username\",\n            \"username\", reader)");
                throw exception;
              }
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
          // An unmatched key is left unconsumed by selectName, so its name and value are skipped
          // explicitly.
          reader.skipName();
          reader.skipValue();
        }
      }
      reader.endObject();
      // Absent required keys are detected only here, after endObject. id is checked before
      // username.
      if (id == null) {
        JsonDataException exception = Util.missingProperty("id", "id", reader);
        Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"id\", \"id\", reader)");
        throw exception;
      }
      if (username == null) {
        JsonDataException exception = Util.missingProperty("username", "username",
            reader);
        Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"username\", \"username\", reader)");
        throw exception;
      }
      return new ApiUser(id, username, currentUserLocationCountry, data);
    } catch (Throwable throwable) {
      throw rethrowUnchecked(throwable);
    }
  }

  /**
   * A null user fails with the requireNonNull message. Otherwise the four keys are written in a
   * fixed order, and data goes through the nested adapter.
   */
  @Override
  public void toJson(JsonWriter writer, Object value) throws IOException {
    ApiUser user = (ApiUser) value;
    Intrinsics.checkNotNullParameter(writer, "writer");
    Objects.requireNonNull(user, "value_ was null! Wrap in .nullSafe() to write nullable values.");
    writer.beginObject();
    writer.name("id");
    stringAdapter.toJson(writer, user.id);
    writer.name("username");
    stringAdapter.toJson(writer, user.username);
    writer.name("currentUserLocationCountry");
    countryAdapter.toJson(writer, user.currentUserLocationCountry);
    writer.name("data");
    dataAdapter.toJson(writer, user.data);
    writer.endObject();
  }

  /**
   * T is inferred as RuntimeException at the call site, so checked exceptions pass through
   * fromJson without being declared. The method never returns normally.
   */
  private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
