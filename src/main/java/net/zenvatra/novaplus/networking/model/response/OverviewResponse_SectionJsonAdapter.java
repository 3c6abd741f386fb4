/*
 * Converts one section of an overview response between JSON and OverviewResponse.Section. The
 * constructor obtains String adapters, list adapters for the content, watching, rented and live
 * items, and an adapter for the content filters. fromJson fills locals from matching keys and then
 * requires id and type; name, each list and the filters may be missing or null. toJson writes the
 * eight properties back in the fixed order of the name table.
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
import java.util.Objects;

import kotlin.collections.EmptySet;

import net.zenvatra.novaplus.networking.model.ApiLiveChannel;

import x.g.b.e.j.a.j23;

public final class OverviewResponse_SectionJsonAdapter extends JsonAdapter<OverviewResponse.Section> {
   public final JsonAdapter<OverviewResponse.Section.ContentFilters> contentFiltersAdapter;
   public final JsonAdapter<List<OverviewResponse.Section.ContentItem>> contentAdapter;
   /**
    * Reused for id and type, both strings whose null fromJson rejects.
    */
   public final JsonAdapter<String> stringAdapter;
   public final JsonAdapter<List<ApiLiveChannel>> liveAdapter;
   /**
    * Used only for name, which fromJson accepts as null.
    */
   public final JsonAdapter<String> nullableStringAdapter;
   public final JsonAdapter<List<OverviewResponse.Section.RentedItem>> rentedAdapter;
   public final JsonAdapter<List<OverviewResponse.Section.WatchingItem>> watchingAdapter;
   public final JsonReader.Options options;

   public OverviewResponse_SectionJsonAdapter(Moshi moshi) {
      JsonAdapter<String> idAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "id");
      this.stringAdapter = idAdapter;
      JsonAdapter<String> nameAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "name");
      this.nullableStringAdapter = nameAdapter;
      // j23.f1 builds the parameterized List<...> type
      JsonAdapter<List<OverviewResponse.Section.ContentItem>> contentAdapter = moshi.adapter(j23.f1(List.class, OverviewResponse.Section.ContentItem.class), EmptySet.INSTANCE, "content");
      this.contentAdapter = contentAdapter;
      // Each list property gets its own adapter built from its element class, so constructing this
      // adapter needs Moshi to support each of those element types.
      JsonAdapter<List<OverviewResponse.Section.WatchingItem>> watchingAdapter = moshi.adapter(j23.f1(List.class, OverviewResponse.Section.WatchingItem.class), EmptySet.INSTANCE, "watching");
      this.watchingAdapter = watchingAdapter;
      JsonAdapter<List<OverviewResponse.Section.RentedItem>> rentedAdapter = moshi.adapter(j23.f1(List.class, OverviewResponse.Section.RentedItem.class), EmptySet.INSTANCE, "rented");
      this.rentedAdapter = rentedAdapter;
      JsonAdapter<List<ApiLiveChannel>> liveAdapter = moshi.adapter(j23.f1(List.class, ApiLiveChannel.class), EmptySet.INSTANCE, "live");
      this.liveAdapter = liveAdapter;
      JsonAdapter<OverviewResponse.Section.ContentFilters> contentFiltersAdapter = moshi.adapter(OverviewResponse.Section.ContentFilters.class, EmptySet.INSTANCE, "contentFilters");
      this.contentFiltersAdapter = contentFiltersAdapter;
      // Indices 0 to 7 run id, name, type, content, watching, rented, live, contentFilters, and
      // they must stay in step with the switch in fromJson.
      JsonReader.Options options = JsonReader.Options.of("id", "name", "type", "content", "watching", "rented", "live",
          "contentFilters");
      this.options = options;
   }

   @Override
   public String toString() {
      StringBuilder sb = new StringBuilder(42);
      sb.append("GeneratedJsonAdapter(");
      sb.append("OverviewResponse.Section");
      sb.append(')');
      String sb_string = sb.toString();
      return sb_string;
   }

   /**
    * For example, {"id":"s1","type":"rail","content":[]} gives a section with an empty content
    * list and a null name, watching, rented, live and filters. An absent list stays null rather
    * than becoming empty.
    */
   @Override
   public OverviewResponse.Section fromJson(JsonReader reader) throws IOException {
      reader.beginObject();

      String id = null;
      String name = null;
      String type = null;
      List<OverviewResponse.Section.ContentItem> contentList = null;
      List<OverviewResponse.Section.WatchingItem> watchingList = null;
      List<OverviewResponse.Section.RentedItem> rentedItems = null;
      List<ApiLiveChannel> liveItems = null;
      OverviewResponse.Section.ContentFilters contentFilters = null;
      while (reader.hasNext()) {
         switch (reader.selectName(options)) {
            case -1:
               // unknown name: skip it together with its value
               reader.skipName();
               reader.skipValue();
               break;
            case 0:
               id = this.stringAdapter.fromJson(reader);

               if (id == null) {
                  JsonDataException it = Util.unexpectedNull("id", "id", reader);
                  throw it;
               }

               break;
            case 1:
               name = this.nullableStringAdapter.fromJson(reader);
               break;
            case 2:
               type = this.stringAdapter.fromJson(reader);

               // type is required like id: a JSON null here fails straight away with the property
               // name and the reader path.
               if (type == null) {
                  JsonDataException it = Util.unexpectedNull("type", "type",
                      reader);
                  throw it;
               }

               break;
            case 3:
               // The lists and the filters are not checked, so a missing key leaves them null and
               // a repeated key keeps the last value.
               contentList = this.contentAdapter.fromJson(reader);
               break;
            case 4:
               watchingList = this.watchingAdapter.fromJson(reader);
               break;
            case 5:
               rentedItems = this.rentedAdapter.fromJson(reader);
               break;
            case 6:
               liveItems = this.liveAdapter.fromJson(reader);
               break;
            case 7:
               contentFilters = this.contentFiltersAdapter.fromJson(reader);
         }
      }

      reader.endObject();

      // Missing required keys are found only after the whole object is read, with id checked
      // first, so an object lacking both id and type reports id.
      if (id == null) {
         JsonDataException it = Util.missingProperty("id", "id", reader);
         throw it;
      } else if (type == null) {
         JsonDataException it = Util.missingProperty("type", "type", reader);
         throw it;
      } else {
         return new OverviewResponse.Section(id, name, type, contentList, watchingList, rentedItems, liveItems, contentFilters);
      }
   }

   @Override
   public void toJson(JsonWriter writer, OverviewResponse.Section value) throws IOException {
      // A null section throws NullPointerException instead of writing JSON null.
      Objects.requireNonNull(value, "value_ was null! Wrap in .nullSafe() to write nullable values.");
      writer.beginObject();
      writer.name("id");
      this.stringAdapter.toJson(writer, value.id);
      writer.name("name");
      this.nullableStringAdapter.toJson(writer, value.title);
      writer.name("type");
      this.stringAdapter.toJson(writer, value.type);
      writer.name("content");
      this.contentAdapter.toJson(writer, value.contentItems);
      writer.name("watching");
      this.watchingAdapter.toJson(writer, value.watchingItems);
      writer.name("rented");
      this.rentedAdapter.toJson(writer, value.rentedItems);
      writer.name("live");
      this.liveAdapter.toJson(writer, value.liveChannels);
      writer.name("contentFilters");
      this.contentFiltersAdapter.toJson(writer, value.filters);
      writer.endObject();
   }
}
