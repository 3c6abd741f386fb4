/*
 * Converts between JSON objects and FacebookAuthRequest values, mapping the keys facebook_token,
 * email, require_email, create_user and send_user to token, email, requireEmail, createUser and
 * sendUser. fromJson reads each key through one of three adapters from Moshi and records in a bit
 * mask which of the four defaulted properties appeared. It then builds the object with the plain
 * five-argument constructor, or, when any of those four were absent, reflectively through a
 * constructor that also takes the mask. That reflected constructor is looked up once and cached in
 * constructorRef. toJson writes all five keys in a fixed order.
 */
package net.zenvatra.novaplus.networking.model.request;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.lang.reflect.Constructor;

import kotlin.collections.EmptySet;
import app.collections.Intrinsics;

public final class FacebookAuthRequestJsonAdapter extends JsonAdapter {
   /**
    * Filled lazily on the first read that lacks a defaulted property. It is volatile, so a
    * constructor stored by one thread is visible to others.
    */
   public volatile Constructor<FacebookAuthRequest> constructorRef;
   public final JsonReader.Options options;
   public final JsonAdapter<String> tokenAdapter;
   public final JsonAdapter<String> emailAdapter;
   /**
    * Shared by requireEmail, createUser and sendUser.
    */
   public final JsonAdapter<Integer> intAdapter;

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder(40);
      builder.append("GeneratedJsonAdapter(");
      builder.append("FacebookAuthRequest");
      builder.append(')');
      return builder.toString();
   }

   public FacebookAuthRequestJsonAdapter(Moshi moshi) {
      Intrinsics.e(moshi, "moshi");
      JsonReader.Options options = JsonReader.Options.of(new String[]{"facebook_token", "email", "require_email", "create_user", "send_user"});
      Intrinsics.d(options, "of(\"facebook_token\", \"email\",\n      \"require_email\", \"create_user\", \"send_user\")");
      this.options = options;
      JsonAdapter adapter = moshi.adapter(String.class, EmptySet.INSTANCE, "token");
      Intrinsics.d(adapter, "moshi.adapter(String::class.java, emptySet(),\n      \"token\")");
      this.tokenAdapter = adapter;
      adapter = moshi.adapter(String.class, EmptySet.INSTANCE, "email");
      Intrinsics.d(adapter, "moshi.adapter(String::class.java,\n      emptySet(), \"email\")");
      this.emailAdapter = adapter;
      adapter = moshi.adapter(Integer.TYPE, EmptySet.INSTANCE, "requireEmail");
      Intrinsics.d(adapter, "moshi.adapter(Int::class.java, emptySet(),\n      \"requireEmail\")");
      this.intAdapter = adapter;
   }

   @Override
   public Object fromJson(JsonReader reader) {
      try {
         Intrinsics.e(reader, "reader");
         // The zeros are placeholders: they reach a constructor only in the reflective branch, and
         // there only with their mask bit still set, marking them as not supplied.
         Integer requireEmail = 0;
         Integer createUser = 0;
         Integer sendUser = 0;
         reader.beginObject();
         String token = null;
         String email = null;
         // Each cleared bit marks a defaulted parameter that was read from the JSON.
         int mask0 = -1;

         // Bit 0 belongs to token, which has no default and is never cleared. Bits 1 to 4 belong
         // to email, requireEmail, createUser and sendUser.
         while(reader.hasNext()) {
            switch(reader.selectName(this.options)) {
            case -1:
               reader.skipName();
               reader.skipValue();
               break;
            case 0:
               token = this.tokenAdapter.fromJson(reader);
               // token alone is required: a JSON null fails here, and its absence is reported
               // after the loop.
               if (token == null) {
                  JsonDataException exception = Util.unexpectedNull("token", "facebook_token", reader);
                  Intrinsics.d(exception, "unexpectedNull(\"token\",\n            \"facebook_token\", reader)");
                  throw exception;
               }
               break;
            case 1:
               email = this.emailAdapter.fromJson(reader);
               // -3 is ~2, which clears bit 1. email has no null check, so an explicit JSON null
               // still clears the bit and is passed on as null instead of being defaulted.
               mask0 &= -3;
               break;
            case 2:
               requireEmail = this.intAdapter.fromJson(reader);
               if (requireEmail == null) {
                  JsonDataException exception = Util.unexpectedNull("requireEmail", "require_email", reader);
                  Intrinsics.d(exception, "unexpectedNull(\"requireEmail\",\n              \"require_email\", reader)");
                  throw exception;
               }

               // This value and the -9 and -17 below clear bits 2, 3 and 4 in turn.
               mask0 &= -5;
               break;
            case 3:
               createUser = this.intAdapter.fromJson(reader);
               if (createUser == null) {
                  JsonDataException exception = Util.unexpectedNull("createUser", "create_user", reader);
                  Intrinsics.d(exception, "unexpectedNull(\"createUser\",\n              \"create_user\", reader)");
                  throw exception;
               }

               mask0 &= -9;
               break;
            case 4:
               sendUser = this.intAdapter.fromJson(reader);
               if (sendUser == null) {
                  JsonDataException exception = Util.unexpectedNull("sendUser", "send_user", reader);
                  Intrinsics.d(exception, "unexpectedNull(\"sendUser\",\n              \"send_user\", reader)");
                  throw exception;
               }

               mask0 &= -17;
            }
         }

         reader.endObject();
         // All defaulted parameters were present, so the plain constructor can be used.
         if (mask0 == -31) {
            // The missing-token check is repeated in each branch because either branch can be
            // reached with token absent.
            if (token == null) {
               JsonDataException exception = Util.missingProperty("token", "facebook_token", reader);
               Intrinsics.d(exception, "missingProperty(\"token\", \"facebook_token\", reader)");
               throw exception;
            } else {
               return new FacebookAuthRequest(token, email, requireEmail, createUser, sendUser);
            }
         } else {
            Constructor constructor = this.constructorRef;
            // On first use the constructor is looked up by reflection. Its parameters are the five
            // property types, an int for the mask and the marker type.
            if (constructor == null) {
               Class requestClass = FacebookAuthRequest.class;
               Class[] parameterTypes = new Class[]{String.class, String.class, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER};
               constructor = requestClass.getDeclaredConstructor(parameterTypes);
               this.constructorRef = constructor;
               Intrinsics.d(constructor, "FacebookAuthRequest::class.java.getDeclaredConstructor(String::class.java,\n          String::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,\n          Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,\n          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }");
            }

            // The seven arguments line up with parameterTypes: five property values, then mask0,
            // then null for the marker slot.
            Object[] args = new Object[7];
            if (token == null) {
               JsonDataException exception = Util.missingProperty("token", "facebook_token", reader);
               Intrinsics.d(exception, "missingProperty(\"token\", \"facebook_token\", reader)");
               throw exception;
            } else {
               args[0] = token;
               args[1] = email;
               args[2] = requireEmail;
               args[3] = createUser;
               args[4] = sendUser;
               args[5] = mask0;
               args[6] = null;
               // Checked reflection exceptions from this call leave through the catch block and
               // rethrow.
               Object request = constructor.newInstance(args);
               Intrinsics.d(request, "localConstructor.newInstance(\n          token ?: throw Util.missingProperty(\"token\", \"facebook_token\", reader),\n          email,\n          requireEmail,\n          createUser,\n          sendUser,\n          mask0,\n          /* DefaultConstructorMarker */ null\n      )");
               return (FacebookAuthRequest)request;
            }
         }
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   @Override
   public void toJson(JsonWriter writer, Object value) throws IOException {
      FacebookAuthRequest value_ = (FacebookAuthRequest) value;
      Intrinsics.e(writer, "writer");
      if (value_ == null) {
         throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
      } else {
         // All five keys are written every time in a fixed order, so properties that were
         // defaulted on reading come back out as explicit values.
         writer.beginObject();
         writer.name("facebook_token");
         this.tokenAdapter.toJson(writer, value_.token);
         writer.name("email");
         this.emailAdapter.toJson(writer, value_.email);
         writer.name("require_email");
         this.intAdapter.toJson(writer, value_.requireEmail);
         writer.name("create_user");
         this.intAdapter.toJson(writer, value_.createUser);
         writer.name("send_user");
         this.intAdapter.toJson(writer, value_.sendUser);
         writer.endObject();
      }
   }

   // Rethrows checked exceptions without declaring them.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
