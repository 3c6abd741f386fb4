/*
 * Reads and writes the top-level UpcomingShowsResponse as a JSON object with one required key,
 * "sections". The constructor gets a single list adapter from Moshi, fromJson hands the key's
 * value to it, and toJson writes the list back under the same key. Parsing throws
 * JsonDataException both when "sections" is an explicit null and when it is absent. A response
 * built here therefore never holds a null list.
 */
package net.zenvatra.novaplus.networking.model.response;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.util.List;

import kotlin.collections.EmptySet;
import kotlin.jvm.internal.Intrinsics;

import x.g.b.e.j.a.j23;

public final class UpcomingShowsResponseJsonAdapter extends JsonAdapter {

  public final JsonReader.Options options;

  /**
   * Decodes the whole list; each element goes to whatever adapter Moshi resolves for
   * UpcomingShowsGroup, so an error in any group propagates out of this call.
   */
  public final JsonAdapter<List<UpcomingShowsResponse.UpcomingShowsGroup>> sectionsAdapter;

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder(48);
    builder.append("GeneratedJsonAdapter(UpcomingShowsResponse)");
    String result = builder.toString();
    Intrinsics.checkNotNullExpressionValue(result, "StringBuilder(capacity).\u2026builderAction).toString()");
    return result;
  }

  public UpcomingShowsResponseJsonAdapter(Moshi moshi) {
    super();
    Intrinsics.checkNotNullParameter(moshi, "moshi");
    JsonReader.Options options = JsonReader.Options.of("sections");
    Intrinsics.checkNotNullExpressionValue(options, "of(\"sections\")");
    this.options = options;
    JsonAdapter adapter = moshi.adapter(j23.f1(List.class,
      UpcomingShowsResponse.UpcomingShowsGroup.class), EmptySet.INSTANCE, "sections");
    Intrinsics.checkNotNullExpressionValue(adapter,
      "moshi.adapter(Types.newParameterizedType(List::class.java,\n      " +
        "UpcomingShowsResponse.UpcomingShowsGroup::class.java), emptySet(), \"sections\")");
    this.sectionsAdapter = adapter;
  }

  @Override
  public Object fromJson(JsonReader reader) throws IOException {
    Intrinsics.checkNotNullParameter(reader, "reader");
    reader.beginObject();
    List sections    = null;

    // Keys other than "sections" give -1 and are skipped with their values.
    while(reader.hasNext()) {
      switch(reader.selectName(this.options)) {
      case -1:
        reader.skipName();
        reader.skipValue();
        break;
      case 0:
        sections = (List)this.sectionsAdapter.fromJson(reader);
        // An explicit JSON null is reported as unexpectedNull at the reader's current position,
        // not treated as a missing key.
        if (sections == null) {
          JsonDataException error = Util.unexpectedNull("sections", "sections", reader);
          Intrinsics.checkNotNullExpressionValue(error, "unexpectedNull(\"sections\", \"sections\", reader)");
          throw error;
        }
      }
    }

    reader.endObject();
    // A list that is still null after the object closes means the key never appeared; {} or
    // {"other":1} fails here with missingProperty, while {"sections":[]} passes with an empty
    // list.
    if (sections == null) {
      JsonDataException error = Util.missingProperty("sections", "sections", reader);
      Intrinsics.checkNotNullExpressionValue(error, "missingProperty(\"sections\", \"sections\", reader)");
      throw error;
    } else {
      return new UpcomingShowsResponse(sections);
    }
  }

  @Override
  public void toJson(JsonWriter writer, Object value) throws IOException {
    Intrinsics.checkNotNullParameter(writer, "writer");
    // A null top-level value is rejected; a nullable value has to go through nullSafe() as the
    // message says.
    if (value == null) {
      throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    } else {
      UpcomingShowsResponse response = (UpcomingShowsResponse)value;
      writer.beginObject();
      writer.name("sections");
      this.sectionsAdapter.toJson(writer, response.sections);
      writer.endObject();
    }
  }
}
