/*
 * Converts between JSON objects and ApiUser.ApiUserData.ApiUserSubscription values using Moshi.
 * The constructor resolves one Moshi adapter for the ZonedDateTime "endAt" value and one for the
 * String "userLabel" value, and both fromJson and toJson hand each property to those adapters.
 * Reading matches keys against the options table and skips unknown keys. It requires both
 * properties to be present and non-null before it builds the object. Writing emits both properties
 * in a fixed order and refuses a null value.
 */
package net.zenvatra.novaplus.networking.model;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import java.io.IOException;

import kotlin.collections.EmptySet;
import app.collections.Intrinsics;

import org.threeten.bp.ZonedDateTime;

public final class ApiUser_ApiUserData_ApiUserSubscriptionJsonAdapter extends JsonAdapter {
   /**
    * Key table whose order the switch in fromJson relies on: index 0 is "endAt" and index 1 is
    * "userLabel". Reordering the array changes which branch handles each key.
    */
   public final JsonReader.Options options;
   public final JsonAdapter<ZonedDateTime> endAtAdapter;
   public final JsonAdapter<String> userLabelAdapter;

   @Override
   public String toString() {
      // The capacity 61 matches the final length: 21 characters of prefix, 39 for the type name
      // and 1 for the closing parenthesis.
      StringBuilder builder = new StringBuilder(61);
      builder.append("GeneratedJsonAdapter(");
      builder.append("ApiUser.ApiUserData.ApiUserSubscription");
      builder.append(')');
      return builder.toString();
   }

   public ApiUser_ApiUserData_ApiUserSubscriptionJsonAdapter(Moshi moshi) {
      Intrinsics.e(moshi, "moshi");
      JsonReader.Options options = JsonReader.Options.of(new String[]{"endAt", "userLabel"});
      Intrinsics.d(options, "of(\"endAt\", \"userLabel\")");
      this.options = options;
      JsonAdapter adapter = moshi.adapter(ZonedDateTime.class, EmptySet.INSTANCE, "endAt");
      Intrinsics.d(adapter, "moshi.adapter(ZonedDateTime::class.java, emptySet(), \"endAt\")");
      this.endAtAdapter = adapter;
      adapter = moshi.adapter(String.class, EmptySet.INSTANCE, "userLabel");
      Intrinsics.d(adapter, "moshi.adapter(String::class.java, emptySet(),\n      \"userLabel\")");
      this.userLabelAdapter = adapter;
   }

   @Override
   public Object fromJson(JsonReader reader) {
      // Wrapping the body lets checked exceptions from the reader leave through rethrow, since
      // this override declares none.
      try {
         Intrinsics.e(reader, "reader");
         reader.beginObject();
         String userLabel = null;
         ZonedDateTime endAt = null;

         while(reader.hasNext()) {
            // selectName returns the key's index in options, or -1 for any other key. For -1 the
            // name and value are skipped, so extra fields in the input are ignored.
            switch(reader.selectName(this.options)) {
            case -1:
               reader.skipName();
               reader.skipValue();
               break;
            case 0:
               endAt = this.endAtAdapter.fromJson(reader);
               // A JSON null is rejected at once. A repeated key overwrites the earlier value, so
               // the last occurrence wins.
               if (endAt == null) {
                  JsonDataException exception = Util.unexpectedNull("endAt", "endAt", reader);
                  Intrinsics.d(exception, "unexpectedNull(\"endAt\",\n            \"endAt\", reader)");
                  throw exception;
               }
               break;
            case 1:
               userLabel = this.userLabelAdapter.fromJson(reader);
               if (userLabel == null) {
                  JsonDataException exception = Util.unexpectedNull("userLabel", "userLabel", reader);
                  Intrinsics.d(exception, "unexpectedNull(\"userLabel\",\n            \"userLabel\", reader)");
                  throw exception;
               }
            }
         }

         reader.endObject();
         // Once the object has closed, a null here can only mean the key never appeared, so the
         // error is a missing property rather than an unexpected null. endAt is checked first, so
         // when both keys are absent only endAt is reported.
         if (endAt == null) {
            JsonDataException exception = Util.missingProperty("endAt", "endAt", reader);
            Intrinsics.d(exception, "missingProperty(\"endAt\", \"endAt\", reader)");
            throw exception;
         } else if (userLabel == null) {
            JsonDataException exception = Util.missingProperty("userLabel", "userLabel", reader);
            Intrinsics.d(exception, "missingProperty(\"userLabel\", \"userLabel\", reader)");
            throw exception;
         } else {
            return new ApiUser.ApiUserData.ApiUserSubscription(endAt, userLabel);
         }
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   @Override
   public void toJson(JsonWriter writer, Object value) throws IOException {
      ApiUser.ApiUserData.ApiUserSubscription value_ = (ApiUser.ApiUserData.ApiUserSubscription) value;
      Intrinsics.e(writer, "writer");
      if (value_ == null) {
         throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
      } else {
         // Output order is always endAt then userLabel, whatever order the keys were read in.
         writer.beginObject();
         writer.name("endAt");
         this.endAtAdapter.toJson(writer, value_.endAt);
         writer.name("userLabel");
         this.userLabelAdapter.toJson(writer, value_.userLabel);
         writer.endObject();
      }
   }

   // Rethrows checked exceptions without declaring them.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
