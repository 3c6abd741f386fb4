/*
 * Converts the overview category wrapper, an object with one required "category" property, between
 * JSON and OverviewResponse.OverviewCategory. The nested value is handed to the adapter that Moshi
 * supplies for OverviewResponse.OverviewCategory.Category, which checks that value's own fields.
 * This class then checks that a category was actually produced.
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

public final class OverviewResponse_OverviewCategoryJsonAdapter extends JsonAdapter<OverviewResponse.OverviewCategory> {
   public final JsonAdapter<OverviewResponse.OverviewCategory.Category> categoryAdapter;
   public final JsonReader.Options options;

   public OverviewResponse_OverviewCategoryJsonAdapter(Moshi moshi) {
      JsonAdapter<OverviewResponse.OverviewCategory.Category> categoryAdapter = moshi.adapter(OverviewResponse.OverviewCategory.Category.class, EmptySet.INSTANCE, "category");
      this.categoryAdapter = categoryAdapter;
      JsonReader.Options options = JsonReader.Options.of("category");
      this.options = options;
   }

   @Override
   public String toString() {
      StringBuilder sb = new StringBuilder(55);
      sb.append("GeneratedJsonAdapter(");
      sb.append("OverviewResponse.OverviewCategory");
      sb.append(')');
      String sb_string = sb.toString();
      return sb_string;
   }

   /**
    * Unknown keys are skipped, so an object with extra fields still parses as long as "category"
    * is present. A repeated "category" key replaces the earlier value.
    */
   @Override
   public OverviewResponse.OverviewCategory fromJson(JsonReader reader) throws IOException {
      reader.beginObject();

      OverviewResponse.OverviewCategory.Category category = null;
      while (reader.hasNext()) {
         switch (reader.selectName(options)) {
            case -1:
               // unknown name: skip it together with its value
               reader.skipName();
               reader.skipValue();
               break;
            case 0:
               category = this.categoryAdapter.fromJson(reader);

               // A JSON null is rejected here at once, and an absent key is rejected after
               // endObject below, so a returned wrapper never holds a null category.
               if (category == null) {
                  JsonDataException it = Util.unexpectedNull("category", "category",
                      reader);
                  throw it;
               }
         }
      }

      reader.endObject();

      if (category == null) {
         JsonDataException it = Util.missingProperty("category", "category", reader);
         throw it;
      } else {
         return new OverviewResponse.OverviewCategory(category);
      }
   }

   @Override
   public void toJson(JsonWriter writer, OverviewResponse.OverviewCategory value) throws IOException {
      // Passing a null wrapper throws NullPointerException instead of writing JSON null.
      Objects.requireNonNull(value, "value_ was null! Wrap in .nullSafe() to write nullable values.");
      writer.beginObject();
      writer.name("category");
      this.categoryAdapter.toJson(writer, value.category);
      writer.endObject();
   }
}
