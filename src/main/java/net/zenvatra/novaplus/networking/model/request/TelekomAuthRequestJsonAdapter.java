/*
 * Converts between JSON objects with the keys "token" and "create_user" and TelekomAuthRequest
 * values for Moshi. The constructor asks the given Moshi for one delegate adapter per property
 * type. fromJson walks the object's keys through the options table, then builds the request in one
 * of two ways: with the plain two-argument constructor when "create_user" appeared, or otherwise
 * with a four-argument constructor found by reflection and cached in a volatile field. toJson
 * always writes both keys in a fixed order.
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
import kotlin.jvm.internal.Intrinsics;

public final class TelekomAuthRequestJsonAdapter extends JsonAdapter<TelekomAuthRequest> {
  /**
   * The key order fixes the index selectName returns: 0 for "token" and 1 for "create_user".
   * Reordering the names means reordering the switch cases in fromJson too.
   */
  public final JsonReader.Options options;
  public final JsonAdapter<String> tokenAdapter;
  public final JsonAdapter<Integer> createUserAdapter;

  /**
   * Filled lazily by the first read that lacks "create_user". It is volatile so a handle stored by
   * one thread is visible to others; two threads racing here only repeat the same lookup.
   */
  public volatile Constructor<TelekomAuthRequest> cachedConstructor;

  public TelekomAuthRequestJsonAdapter(Moshi moshi) {
    Intrinsics.checkNotNullParameter(moshi, "moshi");
    JsonReader.Options names = JsonReader.Options.of("token", "create_user");
    Intrinsics.checkNotNullExpressionValue(names, "of(\"token\", \"create_user\")");
    this.options = names;
    JsonAdapter<String> adapter = moshi.adapter(String.class, EmptySet.INSTANCE, "token");
    Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(String::class.java, emptySet(),\n      \"token\")");
    this.tokenAdapter = adapter;
    JsonAdapter<Integer> adapter2 = moshi.adapter(Integer.class, EmptySet.INSTANCE, "createUser");
    Intrinsics.checkNotNullExpressionValue(adapter2, "moshi.adapter(Int::class.javaObjectType,\n      emptySet(), \"createUser\")");
    this.createUserAdapter = adapter2;
  }

  @Override
  public TelekomAuthRequest fromJson(JsonReader reader) {
    // Every exception raised here goes out through rethrow unchanged, including the reflection
    // ones from getDeclaredConstructor and newInstance and the JsonDataExceptions thrown below.
    try {
      Intrinsics.checkNotNullParameter(reader, "reader");
      reader.beginObject();
      // Each cleared bit marks a property read from JSON; the default constructor fills the rest.
      int mask0 = -1;
      String tokenValue = null;
      Integer createUserValue = null;
      while (reader.hasNext()) {
        int selection = reader.selectName(options);
        switch (selection) {
          // An unknown key: its name and its whole value, nested content included, are skipped, so
          // extra fields in the input are ignored.
          case -1:
            reader.skipName();
            reader.skipValue();
            break;
          case 0:
            // A JSON null for token fails right away. A repeated key simply overwrites the earlier
            // value.
            tokenValue = tokenAdapter.fromJson(reader);
            if (tokenValue == null) {
              JsonDataException unexpected =
                  Util.unexpectedNull("token", "token", reader);
              Intrinsics.checkNotNullExpressionValue(unexpected, "unexpectedNull(\"token\", \"token\",\n            reader)");
              throw unexpected;
            }

            break;
          case 1:
            createUserValue = createUserAdapter.fromJson(reader);
            // The cast yields -3, which is every bit set except bit 1 (value 2), the bit for
            // createUser, the second constructor parameter. The bit is cleared even when the value
            // is JSON null, so an explicit null is passed on as-is.
            mask0 &= (int) 4294967293L;
            break;
        }
      }

      reader.endObject();
      // Example: {"token":"a","create_user":1} leaves mask0 at -3 and takes this direct path.
      // {"token":"a"} leaves it at -1 and falls to the reflective branch.
      if (mask0 == (int) 4294967293L) {
        // token has no mask bit, so its absence has to be checked separately in both branches.
        if (tokenValue == null) {
          JsonDataException missing =
              Util.missingProperty("token", "token", reader);
          Intrinsics.checkNotNullExpressionValue(missing, "missingProperty(\"token\", \"token\", reader)");
          throw missing;
        }

        return new TelekomAuthRequest(tokenValue, createUserValue);
      } else {
        Constructor<TelekomAuthRequest> constructorRef = this.cachedConstructor;
        if (constructorRef == null) {
          constructorRef = TelekomAuthRequest.class.getDeclaredConstructor(String.class, Integer.class,
              int.class, Util.DEFAULT_CONSTRUCTOR_MARKER);
          this.cachedConstructor = constructorRef;
          Intrinsics.checkNotNullExpressionValue(constructorRef, "TelekomAuthRequest::class.java.getDeclaredConstructor(String::class.java,\n          Int::class.javaObjectType, Int::class.javaPrimitiveType,\n          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }");
        }

        // The four slots match the parameter list looked up above: token, createUser, the mask,
        // and null for the marker parameter.
        Object[] objectArray = new Object[4];
        if (tokenValue == null) {
          JsonDataException missing2 =
              Util.missingProperty("token", "token", reader);
          Intrinsics.checkNotNullExpressionValue(missing2, "missingProperty(\"token\", \"token\", reader)");
          throw missing2;
        }

        objectArray[0] = tokenValue;
        objectArray[1] = createUserValue;
        objectArray[2] = mask0;
        objectArray[3] = null;
        Object localInstance = constructorRef.newInstance(objectArray);
        Intrinsics.checkNotNullExpressionValue(localInstance, "localConstructor.newInstance(\n          token ?: throw Util.missingProperty(\"token\", \"token\", reader),\n          createUser,\n          mask0,\n          /* DefaultConstructorMarker */ null\n      )");
        return (TelekomAuthRequest)localInstance;
      }
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  @Override
  public void toJson(JsonWriter writer, TelekomAuthRequest value_) throws IOException {
    Intrinsics.checkNotNullParameter(writer, "writer");
    if (value_ == null) {
      throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    writer.beginObject();
    writer.name("token");
    tokenAdapter.toJson(writer, value_.token);
    writer.name("create_user");
    createUserAdapter.toJson(writer, value_.createUser);
    writer.endObject();
  }

  @Override
  public String toString() {
    return "GeneratedJsonAdapter(TelekomAuthRequest)";
  }

  // Rethrows checked exceptions (including reflection ones) unchanged.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
