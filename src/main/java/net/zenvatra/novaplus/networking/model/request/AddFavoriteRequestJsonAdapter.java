/*
 * Converts between JSON objects with one "id" key and AddFavoriteRequest values, using the String
 * adapter that Moshi supplies at construction. Reading skips unknown keys and fails with a
 * JsonDataException when id is null or absent. Writing emits just the id and refuses a null
 * request.
 */
package net.zenvatra.novaplus.networking.model.request;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import java.io.IOException;

import kotlin.collections.EmptySet;
import app.collections.Intrinsics;

public final class AddFavoriteRequestJsonAdapter extends JsonAdapter {
   public final JsonReader.Options options;
   public final JsonAdapter<String> idAdapter;

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder(35);
      builder.append("GeneratedJsonAdapter(");
      builder.append("AddFavoriteRequest");
      builder.append(')');
      return builder.toString();
   }

   public AddFavoriteRequestJsonAdapter(Moshi moshi) {
      Intrinsics.e(moshi, "moshi");
      // Index 0 of this table selects the case 0 branch in fromJson.
      JsonReader.Options options = JsonReader.Options.of(new String[]{"id"});
      Intrinsics.d(options, "of(\"id\")");
      this.options = options;
      JsonAdapter adapter = moshi.adapter(String.class, EmptySet.INSTANCE, "id");
      Intrinsics.d(adapter, "moshi.adapter(String::class.java, emptySet(),\n      \"id\")");
      this.idAdapter = adapter;
   }

   @Override
   public Object fromJson(JsonReader reader) {
      // The try block routes any checked exception from the reader through rethrow, since this
      // override declares no exceptions.
      try {
         Intrinsics.e(reader, "reader");
         reader.beginObject();
         String id = null;

         while(reader.hasNext()) {
            switch(reader.selectName(this.options)) {
            case -1:
               reader.skipName();
               reader.skipValue();
               break;
            case 0:
               id = this.idAdapter.fromJson(reader);
               // An explicit JSON null fails here, naming both the property and the JSON key,
               // before the absence check below can see it.
               if (id == null) {
                  JsonDataException exception = Util.unexpectedNull("id", "id", reader);
                  Intrinsics.d(exception, "unexpectedNull(\"id\", \"id\", reader)");
                  throw exception;
               }
            }
         }

         reader.endObject();
         // Reaching here with id still null means the key never appeared. For example, input
         // {"other":1} skips its only key and fails as a missing property.
         if (id == null) {
            JsonDataException exception = Util.missingProperty("id", "id", reader);
            Intrinsics.d(exception, "missingProperty(\"id\", \"id\", reader)");
            throw exception;
         } else {
            return new AddFavoriteRequest(id);
         }
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   @Override
   public void toJson(JsonWriter writer, Object value) throws IOException {
      AddFavoriteRequest value_ = (AddFavoriteRequest) value;
      Intrinsics.e(writer, "writer");
      if (value_ == null) {
         throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
      } else {
         // Output has only the id key; any extra keys skipped during reading are not kept.
         writer.beginObject();
         writer.name("id");
         this.idAdapter.toJson(writer, value_.id);
         writer.endObject();
      }
   }

   // Rethrows checked exceptions without declaring them.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
