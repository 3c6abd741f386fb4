/*
 * Converts between JSON objects with "username" and "password" keys and AuthRequest values, and
 * one String adapter from Moshi serves both properties in both directions. fromJson skips unknown
 * keys and rejects a JSON null for either property at once. After the object closes, it reports
 * whichever required property never appeared. toJson writes username then password and refuses a
 * null request.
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

public final class AuthRequestJsonAdapter extends JsonAdapter {
   public final JsonReader.Options options;
   /**
    * Shared by username and password, though it is requested once, under the name "username".
    */
   public final JsonAdapter<String> stringAdapter;

   @Override
   public String toString() {
      // Capacity 33 fits the result exactly: 21 prefix characters, 11 for "AuthRequest" and 1
      // closing parenthesis.
      StringBuilder builder = new StringBuilder(33);
      builder.append("GeneratedJsonAdapter(");
      builder.append("AuthRequest");
      builder.append(')');
      return builder.toString();
   }

   public AuthRequestJsonAdapter(Moshi moshi) {
      Intrinsics.e(moshi, "moshi");
      JsonReader.Options options = JsonReader.Options.of(new String[]{"username", "password"});
      Intrinsics.d(options, "of(\"username\", \"password\")");
      this.options = options;
      JsonAdapter adapter = moshi.adapter(String.class, EmptySet.INSTANCE, "username");
      Intrinsics.d(adapter, "moshi.adapter(String::class.java, emptySet(),\n      \"username\")");
      this.stringAdapter = adapter;
   }

   @Override
   public Object fromJson(JsonReader reader) {
      // The try block routes checked reader exceptions through rethrow, since this override
      // declares none.
      try {
         Intrinsics.e(reader, "reader");
         reader.beginObject();
         String username = null;
         String password = null;

         while(reader.hasNext()) {
            // Index 0 is username and index 1 is password, matching the options order; -1 covers
            // any other key.
            switch(reader.selectName(this.options)) {
            case -1:
               reader.skipName();
               reader.skipValue();
               break;
            case 0:
               username = this.stringAdapter.fromJson(reader);
               // A JSON null is refused at read time. A later duplicate key overwrites an earlier
               // one.
               if (username == null) {
                  JsonDataException exception = Util.unexpectedNull("username", "username", reader);
                  Intrinsics.d(exception, "unexpectedNull(\"username\",\n            \"username\", reader)");
                  throw exception;
               }
               break;
            case 1:
               password = this.stringAdapter.fromJson(reader);
               if (password == null) {
                  JsonDataException exception = Util.unexpectedNull("password", "password", reader);
                  Intrinsics.d(exception, "unexpectedNull(\"password\",\n            \"password\", reader)");
                  throw exception;
               }
            }
         }

         reader.endObject();
         // Checks run in order, so input {"password":"x"} fails on username, and {} also reports
         // only username.
         if (username == null) {
            JsonDataException exception = Util.missingProperty("username", "username", reader);
            Intrinsics.d(exception, "missingProperty(\"username\", \"username\", reader)");
            throw exception;
         } else if (password == null) {
            JsonDataException exception = Util.missingProperty("password", "password", reader);
            Intrinsics.d(exception, "missingProperty(\"password\", \"password\", reader)");
            throw exception;
         } else {
            return new AuthRequest(username, password);
         }
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   @Override
   public void toJson(JsonWriter writer, Object value) throws IOException {
      AuthRequest value_ = (AuthRequest) value;
      Intrinsics.e(writer, "writer");
      if (value_ == null) {
         throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
      } else {
         // Key order in the output is fixed: username, then password.
         writer.beginObject();
         writer.name("username");
         this.stringAdapter.toJson(writer, value_.username);
         writer.name("password");
         this.stringAdapter.toJson(writer, value_.password);
         writer.endObject();
      }
   }

   // Rethrows checked exceptions without declaring them.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
