/*
 * Converts a category, made of a required string id and an optional string name, between JSON and
 * OverviewResponse.OverviewCategory.Category. Both properties go through String adapters from
 * Moshi. The only difference between them is that fromJson rejects a null or absent id, while name
 * may be null or missing.
 */
package net.zenvatra.novaplus.networking.model.response;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.util.Objects;

import kotlin.collections.EmptySet;

public final class OverviewResponse_OverviewCategory_CategoryJsonAdapter extends JsonAdapter<OverviewResponse.OverviewCategory.Category> {
   public final JsonAdapter<String> stringAdapter;
   /**
    * Has the same String type as stringAdapter; the only difference is that fromJson leaves its
    * result unchecked.
    */
   public final JsonAdapter<String> nullableStringAdapter;
   public final JsonReader.Options options;

   public OverviewResponse_OverviewCategory_CategoryJsonAdapter(Moshi moshi) {
      JsonAdapter<String> idAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "id");
      this.stringAdapter = idAdapter;
      JsonAdapter<String> nameAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "name");
      this.nullableStringAdapter = nameAdapter;
      // Index 0 is "id" and index 1 is "name", and these positions are the case labels in
      // fromJson.
      JsonReader.Options options = JsonReader.Options.of("id", "name");
      this.options = options;
   }

   @Override
   public String toString() {
      StringBuilder sb = new StringBuilder(64);
      sb.append("GeneratedJsonAdapter(");
      sb.append("OverviewResponse.OverviewCategory.Category");
      sb.append(')');
      String sb_string = sb.toString();
      return sb_string;
   }

   /**
    * For example, {"id":"7"} yields a category with id "7" and a null name. {"name":"Drama"} fails
    * with a missing-property error for id. {"id":null} fails earlier, inside the loop, as an
    * unexpected null.
    */
   @Override
   public OverviewResponse.OverviewCategory.Category fromJson(JsonReader reader) throws IOException {
      reader.beginObject();

      String id = null;
      String name = null;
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
         }
      }

      reader.endObject();

      if (id == null) {
         JsonDataException it = Util.missingProperty("id", "id", reader);
         throw it;
      } else {
         return new OverviewResponse.OverviewCategory.Category(id, name);
      }
   }

   @Override
   public void toJson(JsonWriter writer, OverviewResponse.OverviewCategory.Category value) throws IOException {
      // A null category throws NullPointerException rather than producing JSON null; nullSafe() is
      // needed to write one.
      Objects.requireNonNull(value, "value_ was null! Wrap in .nullSafe() to write nullable values.");
      writer.beginObject();
      writer.name("id");
      this.stringAdapter.toJson(writer, value.id);
      writer.name("name");
      this.nullableStringAdapter.toJson(writer, value.name);
      writer.endObject();
   }
}
