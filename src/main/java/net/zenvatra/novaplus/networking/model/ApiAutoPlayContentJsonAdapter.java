/*
 * Reads and writes ApiAutoPlayContent objects as JSON for Moshi, field by field. The constructor
 * builds a name table and asks Moshi for one delegate adapter per distinct value type, reusing
 * each adapter for every field of that type. fromJson walks the object once, matching each key
 * against the table. Only after the object closes does it check that the two required fields, id
 * and type, were seen, and then it calls the constructor. toJson writes all twenty-two names in a
 * fixed order, delegating each value to the same adapters.
 */
package net.zenvatra.novaplus.networking.model;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;
import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.util.List;
import java.util.Objects;

import kotlin.collections.EmptySet;
import kotlin.jvm.internal.Intrinsics;

public final class ApiAutoPlayContentJsonAdapter extends JsonAdapter {
  /**
   * Name table for selectName. The position of each name is its case number in fromJson's switch,
   * so adding or reordering a name means renumbering the cases to match.
   */
  public final JsonReader.Options options;
  /**
   * Shared by the required id and type fields. The null checks that make them required live in
   * fromJson, not in this adapter.
   */
  public final JsonAdapter<String> idAdapter;
  /**
   * Shared by every optional string field: title, image, releaseDateLabel, distributionMethod,
   * description, plainEpisodeTitle, plainShowTitle and seasonTitle.
   */
  public final JsonAdapter<String> titleAdapter;
  public final JsonAdapter<List<ApiContent.Label>> labelListAdapter;
  public final JsonAdapter<ApiContent.GeoRestriction> geoRestrictionAdapter;
  public final JsonAdapter<List<ApiContent.Genre>> genreListAdapter;
  /**
   * Serves both languages and subtitles, which share the list-of-strings type.
   */
  public final JsonAdapter<List<String>> languageListAdapter;
  public final JsonAdapter<List<ApiCustomField>> propertyListAdapter;
  public final JsonAdapter<ApiStream> streamAdapter;
  public final JsonAdapter<Boolean> isFavoriteAdapter;
  public final JsonAdapter<ApiContent.TimeSlot> timeSlotAdapter;
  /**
   * Serves productionYear, ageRestriction and length, all read as Integer.
   */
  public final JsonAdapter<Integer> productionYearAdapter;

  /**
   * Resolves every delegate adapter once, up front, so each parse reuses them instead of looking
   * them up per call. Construction fails if the Moshi instance cannot supply an adapter for one of
   * the nested types.
   */
  public ApiAutoPlayContentJsonAdapter(Moshi moshi) {
    Intrinsics.checkNotNullParameter(moshi, "moshi");

    this.options = JsonReader.Options.of(
        "id",
        "type",
        "title",
        "image",
        "releaseDateLabel",
        "distributionMethod",
        "labels",
        "geoRestriction",
        "genres",
        "languages",
        "subtitles",
        "properties",
        "description",
        "stream",
        "isFavorite",
        "timeslot",
        "plainEpisodeTitle",
        "plainShowTitle",
        "seasonTitle",
        "productionYear",
        "ageRestriction",
        "length"
    );
    // Asserts that Options.of returned a value. The long string is only the failure message.
    Intrinsics.checkNotNullExpressionValue(this.options, "of(\"id\", \"type\", \"title\", \"image\",\n      \"releaseDateLabel\", \"distributionMethod\", \"labels\", \"geoRestriction\", \"genres\", \"languages\",\n      \"subtitles\", \"properties\", \"description\", \"stream\", \"isFavorite\", \"timeslot\",\n      \"plainEpisodeTitle\", \"plainShowTitle\", \"seasonTitle\", \"productionYear\", \"ageRestriction\",\n      \"length\")");
    // The empty set means no qualifier annotations. The last argument names the field in lookup
    // errors.
    JsonAdapter adapter = moshi.adapter(String.class, EmptySet.INSTANCE, "id");
    Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(String::class.java, emptySet(),\n      \"id\")");
    this.idAdapter = adapter;
    adapter = moshi.adapter(String.class, EmptySet.INSTANCE, "title");
    Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(String::class.java,\n      emptySet(), \"title\")");
    this.titleAdapter = adapter;
    adapter = moshi.adapter(Types.newParameterizedType(List.class, ApiContent.Label.class), EmptySet.INSTANCE, "labels");
    Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(Types.newParameterizedType(List::class.java, ApiContent.Label::class.java),\n      emptySet(), \"labels\")");
    this.labelListAdapter = adapter;
    adapter = moshi.adapter(ApiContent.GeoRestriction.class, EmptySet.INSTANCE, "geoRestriction");
    Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(ApiContent.GeoRestriction::class.java, emptySet(), \"geoRestriction\")");
    this.geoRestrictionAdapter = adapter;
    adapter = moshi.adapter(Types.newParameterizedType(List.class, ApiContent.Genre.class), EmptySet.INSTANCE, "genres");
    Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(Types.newParameterizedType(List::class.java, ApiContent.Genre::class.java),\n      emptySet(), \"genres\")");
    this.genreListAdapter = adapter;
    adapter = moshi.adapter(Types.newParameterizedType(List.class, String.class), EmptySet.INSTANCE, "languages");
    Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),\n      \"languages\")");
    this.languageListAdapter = adapter;
    adapter = moshi.adapter(Types.newParameterizedType(List.class, ApiCustomField.class), EmptySet.INSTANCE, "properties");
    Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(Types.newParameterizedType(List::class.java, ApiCustomField::class.java),\n      emptySet(), \"properties\")");
    this.propertyListAdapter = adapter;
    adapter = moshi.adapter(ApiStream.class, EmptySet.INSTANCE, "stream");
    Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(ApiStream::class.java, emptySet(), \"stream\")");
    this.streamAdapter = adapter;
    adapter = moshi.adapter(Boolean.class, EmptySet.INSTANCE, "isFavorite");
    Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(Boolean::class.javaObjectType, emptySet(), \"isFavorite\")");
    this.isFavoriteAdapter = adapter;
    adapter = moshi.adapter(ApiContent.TimeSlot.class, EmptySet.INSTANCE, "timeslot");
    Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(ApiContent.TimeSlot::class.java, emptySet(), \"timeslot\")");
    this.timeSlotAdapter = adapter;
    adapter = moshi.adapter(Integer.class, EmptySet.INSTANCE, "productionYear");
    Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(Int::class.javaObjectType,\n      emptySet(), \"productionYear\")");
    this.productionYearAdapter = adapter;
  }

  @Override
  public Object fromJson(JsonReader reader) throws IOException {
    Intrinsics.checkNotNullParameter(reader, "reader");
    reader.beginObject();
    // Every field starts as null, so after the loop a null means the key was either absent or
    // explicitly null. Only id and type turn that into an error.
    String id = null;
    String type = null;
    String title = null;
    String image = null;
    String releaseDateLabel = null;
    String distributionMethod = null;
    List<ApiContent.Label> labels = null;
    ApiContent.GeoRestriction geoRestriction = null;
    List<ApiContent.Genre> genres = null;
    List<String> languages = null;
    List<String> subtitles = null;
    List<ApiCustomField> properties = null;
    String description = null;
    ApiStream stream = null;
    Boolean isFavorite = null;
    ApiContent.TimeSlot timeslot = null;
    String plainEpisodeTitle = null;
    String plainShowTitle = null;
    String seasonTitle = null;
    Integer productionYear = null;
    Integer ageRestriction = null;
    Integer length = null;

    while (reader.hasNext()) {
      // selectName returns the table index of a known key, or -1 otherwise. A key that appears
      // twice is read twice, and the later value wins.
      switch (reader.selectName(options)) {
        case -1:
          // Unknown keys are skipped together with their values, so extra fields in the input do
          // not fail the read.
          reader.skipName();
          reader.skipValue();
          break;
        case 0:
          id = idAdapter.fromJson(reader);

          // An explicit JSON null for id fails at once with an unexpected-null error. An absent id
          // is reported only after the loop, as a missing property.
          if (id == null) {
            JsonDataException exception = Util.unexpectedNull("id", "id", reader);
            Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"id\", \"id\", reader)");
            throw exception;
          }
          break;
        case 1:
          // type is read with the same string adapter as id and is held to the same null rule.
          type = idAdapter.fromJson(reader);

          if (type == null) {
            JsonDataException exception = Util.unexpectedNull("type", "type",
                reader);
            Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"type\", \"type\",\n            reader)");
            throw exception;
          }
          break;
        case 2:
          // Optional strings stay null both when the key is absent and when its value is JSON
          // null.
          title = titleAdapter.fromJson(reader);
          break;
        case 3:
          image = titleAdapter.fromJson(reader);
          break;
        case 4:
          releaseDateLabel = titleAdapter.fromJson(reader);
          break;
        case 5:
          distributionMethod = titleAdapter.fromJson(reader);
          break;
        case 6:
          labels = labelListAdapter.fromJson(reader);
          break;
        case 7:
          geoRestriction = geoRestrictionAdapter.fromJson(reader);
          break;
        case 8:
          genres = genreListAdapter.fromJson(reader);
          break;
        case 9:
          languages = languageListAdapter.fromJson(reader);
          break;
        case 10:
          subtitles = languageListAdapter.fromJson(reader);
          break;
        case 11:
          properties = propertyListAdapter.fromJson(reader);
          break;
        case 12:
          description = titleAdapter.fromJson(reader);
          break;
        case 13:
          stream = streamAdapter.fromJson(reader);
          break;
        case 14:
          isFavorite = isFavoriteAdapter.fromJson(reader);
          break;
        case 15:
          timeslot = timeSlotAdapter.fromJson(reader);
          break;
        case 16:
          plainEpisodeTitle = titleAdapter.fromJson(reader);
          break;
        case 17:
          plainShowTitle = titleAdapter.fromJson(reader);
          break;
        case 18:
          seasonTitle = titleAdapter.fromJson(reader);
          break;
        case 19:
          productionYear = productionYearAdapter.fromJson(reader);
          break;
        case 20:
          ageRestriction = productionYearAdapter.fromJson(reader);
          break;
        // This is the last case, so falling out of the switch needs no break.
        case 21:
          length = productionYearAdapter.fromJson(reader);
      }
    }

    // Consumes the closing brace, leaving the reader past this object whether or not the checks
    // below then fail.
    reader.endObject();
    // id is checked before type, so an object lacking both reports id. For example,
    // {"type":"movie"} gets through the loop and fails here with a missing id.
    if (id == null) {
      JsonDataException exception = Util.missingProperty("id", "id", reader);
      Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"id\", \"id\", reader)");
      throw exception;
    } else if (type == null) {
      JsonDataException exception = Util.missingProperty("type", "type", reader);
      Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"type\", \"type\", reader)");
      throw exception;
    } else {
      // Arguments are positional, so same-typed neighbours such as the string titles or the three
      // Integers would swap silently if this order drifted from the constructor's parameter order.
      return new ApiAutoPlayContent(id, type, title, image, releaseDateLabel, distributionMethod, labels, geoRestriction, genres, languages, subtitles, properties, description, stream, isFavorite, timeslot, plainEpisodeTitle, plainShowTitle, seasonTitle, productionYear, ageRestriction, length);
    }
  }

  @Override
  public void toJson(JsonWriter writer, Object object) throws IOException {
    // The cast happens before the null check. Casting null does not throw, so a null value reaches
    // requireNonNull and fails there, with the message pointing at nullSafe.
    ApiAutoPlayContent content = (ApiAutoPlayContent) object;
    Intrinsics.checkNotNullParameter(writer, "writer");
    Objects.requireNonNull(object, "value_ was null! Wrap in .nullSafe() to write nullable values.");

    // All twenty-two names are written in table order, even when a value is null. Null values go
    // through their adapters rather than being skipped here, and the writer's serializeNulls
    // setting decides whether they appear in the output.
    writer.beginObject();
    writer.name("id");
    this.idAdapter.toJson(writer, content.id);
    writer.name("type");
    this.idAdapter.toJson(writer, content.type);
    writer.name("title");
    this.titleAdapter.toJson(writer, content.title);
    writer.name("image");
    this.titleAdapter.toJson(writer, content.image);
    writer.name("releaseDateLabel");
    this.titleAdapter.toJson(writer, content.releaseDateLabel);
    writer.name("distributionMethod");
    this.titleAdapter.toJson(writer, content.distributionMethod);
    writer.name("labels");
    this.labelListAdapter.toJson(writer, content.labels);
    writer.name("geoRestriction");
    this.geoRestrictionAdapter.toJson(writer, content.geoRestriction);
    writer.name("genres");
    this.genreListAdapter.toJson(writer, content.genres);
    writer.name("languages");
    this.languageListAdapter.toJson(writer, content.languages);
    writer.name("subtitles");
    this.languageListAdapter.toJson(writer, content.subtitles);
    writer.name("properties");
    this.propertyListAdapter.toJson(writer, content.properties);
    writer.name("description");
    this.titleAdapter.toJson(writer, content.description);
    writer.name("stream");
    this.streamAdapter.toJson(writer, content.stream);
    writer.name("isFavorite");
    this.isFavoriteAdapter.toJson(writer, content.isFavorite);
    writer.name("timeslot");
    this.timeSlotAdapter.toJson(writer, content.timeslot);
    writer.name("plainEpisodeTitle");
    this.titleAdapter.toJson(writer, content.plainEpisodeTitle);
    writer.name("plainShowTitle");
    this.titleAdapter.toJson(writer, content.plainShowTitle);
    writer.name("seasonTitle");
    this.titleAdapter.toJson(writer, content.seasonTitle);
    writer.name("productionYear");
    this.productionYearAdapter.toJson(writer, content.productionYear);
    writer.name("ageRestriction");
    this.productionYearAdapter.toJson(writer, content.ageRestriction);
    writer.name("length");
    this.productionYearAdapter.toJson(writer, content.length);
    writer.endObject();
  }

  @Override
  public String toString() {
    // The capacity is exact: 20 characters for the prefix, 1 for "(", 18 for the class name and 1
    // for ")". That makes 40 in all, for the text GeneratedJsonAdapter(ApiAutoPlayContent).
    StringBuilder sb = new StringBuilder("GeneratedJsonAdapter".length() + 1 + "ApiAutoPlayContent".length() + 1);
    sb.append((CharSequence)"GeneratedJsonAdapter");
    sb.append('(');
    sb.append((CharSequence)"ApiAutoPlayContent");
    sb.append(')');
    String string = sb.toString();
    Intrinsics.checkNotNullExpressionValue(string, "StringBuilder(capacity).\u2026builderAction).toString()");
    return string;
  }
}
