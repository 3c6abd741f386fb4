/*
 * Reads and writes a SaveRecentSearchRequest as {"query": ..., "category": ...} through one shared
 * String adapter. fromJson loops over the object's members and skips unknown names. It rejects a
 * JSON null as soon as it is read, and a missing member only after endObject. Any Throwable is
 * caught and thrown again unchanged through rethrow, so callers see the original IOException or
 * JsonDataException. toJson writes both members in a fixed order and rejects a null value.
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

public final class SaveRecentSearchRequestJsonAdapter extends JsonAdapter {
   public final JsonReader.Options options;
   public final JsonAdapter<String> stringAdapter;

   @Override
   public String toString() {
      // "GeneratedJsonAdapter(" is 21 characters, the class name 23 and the closing parenthesis 1.
      // The capacity of 45 therefore holds the whole string without growing.
      StringBuilder builder = new StringBuilder(45);
      builder.append("GeneratedJsonAdapter(");
      builder.append("SaveRecentSearchRequest");
      builder.append(')');
      return builder.toString();
   }

   public SaveRecentSearchRequestJsonAdapter(Moshi moshi) {
      Intrinsics.e(moshi, "moshi");
      JsonReader.Options options = JsonReader.Options.of(new String[]{"query", "category"});
      Intrinsics.d(options, "of(\"query\", \"category\")");
      this.options = options;
      JsonAdapter adapter = moshi.adapter(String.class, EmptySet.INSTANCE, "query");
      Intrinsics.d(adapter, "moshi.adapter(String::class.java, emptySet(),\n      \"query\")");
      this.stringAdapter = adapter;
   }

   @Override
   public Object fromJson(JsonReader reader) {
      try {
         Intrinsics.e(reader, "reader");
         reader.beginObject();
         String query = null;
         String category = null;

         while(reader.hasNext()) {
            // selectName returns the index of the matched option name (0 for query, 1 for
            // category) or -1 for any other key. An unmatched key is skipped together with its
            // value.
            switch(reader.selectName(this.options)) {
            case -1:
               reader.skipName();
               reader.skipValue();
               break;
            case 0:
               query = this.stringAdapter.fromJson(reader);
               if (query == null) {
                  JsonDataException exception = Util.unexpectedNull("query", "query", reader);
                  Intrinsics.d(exception, "unexpectedNull(\"query\", \"query\", reader)");
                  throw exception;
               }
               break;
            // This is the last case, so no break is needed. A repeated key overwrites the earlier
            // value.
            case 1:
               category = this.stringAdapter.fromJson(reader);
               if (category == null) {
                  JsonDataException exception = Util.unexpectedNull("category", "category", reader);
                  Intrinsics.d(exception, "unexpectedNull(\"category\", \"category\", reader)");
                  throw exception;
               }
            }
         }

         reader.endObject();
         // query is checked first, so an object missing both members reports query.
         if (query == null) {
            JsonDataException exception = Util.missingProperty("query", "query", reader);
            Intrinsics.d(exception, "missingProperty(\"query\", \"query\", reader)");
            throw exception;
         } else if (category == null) {
            JsonDataException exception = Util.missingProperty("category", "category", reader);
            Intrinsics.d(exception, "missingProperty(\"category\", \"category\", reader)");
            throw exception;
         } else {
            return new SaveRecentSearchRequest(query, category);
         }
      } catch (Throwable thrown) {
         // rethrow never returns. Its RuntimeException return type only lets this be written as a
         // throw statement.
         throw rethrow(thrown);
      }
   }

   @Override
   public void toJson(JsonWriter writer, Object value) throws IOException {
      // The cast runs before the null check, so a value of another type fails with
      // ClassCastException.
      SaveRecentSearchRequest value_ = (SaveRecentSearchRequest) value;
      Intrinsics.e(writer, "writer");
      if (value_ == null) {
         throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
      } else {
         writer.beginObject();
         writer.name("query");
         this.stringAdapter.toJson(writer, value_.getQuery());
         writer.name("category");
         this.stringAdapter.toJson(writer, value_.getCategory());
         writer.endObject();
      }
   }

   /**
    * The unchecked cast to T is erased, so the original throwable is thrown as it is. At the call
    * site T is inferred as an unchecked type, which lets checked exceptions leave a method that
    * declares none.
    */
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
