/*
 * Converts one UpcomingShowsGroup to and from a JSON object whose only required key is
 * "coming_soon". The constructor resolves one adapter for the list of show entries. fromJson reads
 * that list and skips every other key, and toJson writes the list back. An explicit null and a
 * missing key both raise JsonDataException naming the field comingSoon together with the JSON key
 * coming_soon.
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

public final class UpcomingShowsResponse_UpcomingShowsGroupJsonAdapter extends JsonAdapter {

  public final JsonReader.Options options;

  /**
   * Decodes the list as a whole and passes each element to the UpcomingShowContent adapter Moshi
   * supplies, so one malformed entry fails the whole group.
   */
  public final JsonAdapter<List<UpcomingShowsResponse.UpcomingShowsGroup.UpcomingShowContent>> comingSoonAdapter;

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder(62);
    builder.append("GeneratedJsonAdapter(").append("UpcomingShowsResponse.UpcomingShowsGroup").append(')');
    String result = builder.toString();
    Intrinsics.checkNotNullExpressionValue(result, "StringBuilder(capacity).\u2026builderAction).toString()");
    return result;
  }

  public UpcomingShowsResponse_UpcomingShowsGroupJsonAdapter(Moshi moshi) {
    super();
    Intrinsics.checkNotNullParameter(moshi, "moshi");
    // "coming_soon" is index 0, the only case the switch below handles.
    JsonReader.Options options = JsonReader.Options.of("coming_soon");
    Intrinsics.checkNotNullExpressionValue(options, "of(\"coming_soon\")");
    this.options = options;
    JsonAdapter adapter = moshi.adapter(j23.f1(List.class,
      UpcomingShowsResponse.UpcomingShowsGroup.UpcomingShowContent.class), EmptySet.INSTANCE, "comingSoon");
    Intrinsics.checkNotNullExpressionValue(adapter,
      "moshi.adapter(Types.newParameterizedType(List::class.java,\n      " +
        "UpcomingShowsResponse.UpcomingShowsGroup.UpcomingShowContent::class.java), emptySet(),\n      " +
        "\"comingSoon\")");
    this.comingSoonAdapter = adapter;
  }

  @Override
  public Object fromJson(JsonReader reader) throws IOException {
    Intrinsics.checkNotNullParameter(reader, "reader");
    reader.beginObject();
    List list    = null;

    while (reader.hasNext()) {
      switch (reader.selectName(this.options)) {
        case -1:
          reader.skipName();
          reader.skipValue();
          break;
        case 0:
          list = (List)this.comingSoonAdapter.fromJson(reader);
          if (list == null) {
            // The first argument is the field name and the second is the JSON key, so the message
            // shows both spellings.
            JsonDataException error = Util.unexpectedNull("comingSoon", "coming_soon", reader);
            Intrinsics.checkNotNullExpressionValue(error,
              "unexpectedNull(\"comingSoon\", \"coming_soon\", reader)");
            throw error;
          }
      }
    }

    reader.endObject();
    // An empty list is not null, so {"coming_soon":[]} is accepted as a group with no entries,
    // while {} fails here.
    if (list == null) {
      JsonDataException error = Util.missingProperty("comingSoon", "coming_soon", reader);
      Intrinsics.checkNotNullExpressionValue(error, "missingProperty(\"comingSoon\", \"coming_soon\", reader)");
      throw error;
    } else {
      return new UpcomingShowsResponse.UpcomingShowsGroup(list);
    }
  }

  @Override
  public void toJson(JsonWriter writer, Object value) throws IOException {
    Intrinsics.checkNotNullParameter(writer, "writer");
    if (value == null) {
      // A nullable value must go through nullSafe(), because only a null top-level value is
      // rejected here.
      throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    } else {
      UpcomingShowsResponse.UpcomingShowsGroup group = (UpcomingShowsResponse.UpcomingShowsGroup)value;
      writer.beginObject();
      writer.name("coming_soon");
      this.comingSoonAdapter.toJson(writer, group.comingSoon);
      writer.endObject();
    }
  }
}
