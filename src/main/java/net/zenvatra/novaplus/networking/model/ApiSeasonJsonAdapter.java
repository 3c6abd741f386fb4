/*
 * Reads and writes ApiSeason as a JSON object with the keys "id", "name" and "isDefault". The
 * constructor fetches a key table and one Moshi adapter per field, and fromJson and toJson then
 * share them. Only id is enforced: an explicit null or an absent id raises JsonDataException. name
 * and isDefault accept null or absence and reach the constructor as null. Writing emits all three
 * keys in declaration order.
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

/** GeneratedJsonAdapter for {@link ApiSeason}. */
public final class ApiSeasonJsonAdapter extends JsonAdapter {
  /**
   * Positions follow the list order: id is 0, name is 1 and isDefault is 2. selectName gives -1
   * for any other key.
   */
  public final JsonReader.Options options;

  /**
   * A separate adapter is kept for each of id and name, although both are String adapters. Each is
   * requested under its own property name.
   */
  public final JsonAdapter<String> idAdapter;

  public final JsonAdapter<String> nameAdapter;

  /**
   * Boxed Boolean adapter. A missing key can therefore be held as null instead of being forced to
   * false.
   */
  public final JsonAdapter<Boolean> isDefaultAdapter;

  public ApiSeasonJsonAdapter(Moshi moshi) {
    super();
    Intrinsics.checkNotNullParameter(moshi, "moshi");
    JsonReader.Options options = JsonReader.Options.of("id", "name", "isDefault");
    Intrinsics.checkNotNullExpressionValue(options, "of(\"id\", \"name\", \"isDefault\")");
    this.options = options;
    Class<String> stringType = String.class;
    EmptySet emptySet = EmptySet.INSTANCE;
    JsonAdapter adapter = moshi.adapter(stringType, emptySet, "id");
    Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(String::class.java, emptySet(),\n      \"id\")");
    this.idAdapter = adapter;
    JsonAdapter adapter2 = moshi.adapter(String.class, emptySet, "name");
    Intrinsics.checkNotNullExpressionValue(adapter2, "moshi.adapter(String::class.java,\n      emptySet(), \"name\")");
    this.nameAdapter = adapter2;
    JsonAdapter adapter3 = moshi.adapter(Boolean.class, emptySet, "isDefault");
    Intrinsics.checkNotNullExpressionValue(adapter3, "moshi.adapter(Boolean::class.javaObjectType, emptySet(), \"isDefault\")");
    this.isDefaultAdapter = adapter3;
  }

  @Override
  public String toString() {
    Intrinsics.checkNotNullExpressionValue("GeneratedJsonAdapter(ApiSeason)", "StringBuilder(capacity).…builderAction).toString()");
    return "GeneratedJsonAdapter(ApiSeason)";
  }

  /**
   * One pass fills three locals, and afterwards only id is checked. For example,
   * {"id":"s1","isDefault":true} gives ApiSeason("s1", null, true), while {"id":null} stops inside
   * the loop with unexpectedNull.
   */
  @Override
  public Object fromJson(JsonReader reader) {
    try {
      Intrinsics.checkNotNullParameter(reader, "reader");
      reader.beginObject();
      String id = null;
      String name = null;
      Boolean isDefault = null;
      while (reader.hasNext()) {
        int index = reader.selectName(this.options);
        if (index != -1) {
          if (index != 0) {
            if (index != 1) {
              if (index != 2) {
                continue;
              }
              // isDefault and name get no null check, so whatever their adapters return is kept,
              // null included.
              isDefault = this.isDefaultAdapter.fromJson(reader);
            } else {
              name = this.nameAdapter.fromJson(reader);
            }
          } else {
            id = this.idAdapter.fromJson(reader);
            // An explicit null id is rejected at once, before any later members are read.
            if (id== null) {
              JsonDataException exception = Util.unexpectedNull("id", "id", reader);
              Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"id\", \"id\", reader)");
              throw exception;
            }
          }
        } else {
          // selectName leaves an unknown key unconsumed, so its name and then its whole value are
          // skipped to keep the reader aligned.
          reader.skipName();
          reader.skipValue();
        }
      }
      reader.endObject();
      // A missing id is caught only after the object is closed. For example, {"name":"S"} fails
      // here.
      if (id == null) {
        JsonDataException exception = Util.missingProperty("id", "id", reader);
        Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"id\", \"id\", reader)");
        throw exception;
      }
      return new ApiSeason(id, name, isDefault);
    } catch (Throwable throwable) {
      throw rethrowUnchecked(throwable);
    }
  }

  /**
   * A null season fails with the requireNonNull message. Otherwise id, name and isDefault are
   * written in that order, and null name or isDefault values are handed to their adapters as they
   * are.
   */
  @Override
  public void toJson(JsonWriter writer, Object value) throws IOException {
    ApiSeason season = (ApiSeason) value;
    Intrinsics.checkNotNullParameter(writer, "writer");
    Objects.requireNonNull(season, "value_ was null! Wrap in .nullSafe() to write nullable values.");
    writer.beginObject();
    writer.name("id");
    this.idAdapter.toJson(writer, season.id);
    writer.name("name");
    this.nameAdapter.toJson(writer, season.name);
    writer.name("isDefault");
    this.isDefaultAdapter.toJson(writer, season.isDefault);
    writer.endObject();
  }

private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
