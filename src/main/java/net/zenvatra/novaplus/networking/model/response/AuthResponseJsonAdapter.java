/*
 * Reads and writes AuthResponse JSON with the keys "user" and "credentials" for Moshi. Each key
 * has its own delegate adapter taken from Moshi at construction. fromJson rejects a JSON null for
 * either key as it is read, and rejects a missing key after the object closes, so a returned
 * AuthResponse always has both parts. toJson writes the two keys in that order.
 */
package net.zenvatra.novaplus.networking.model.response;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import java.io.IOException;

import kotlin.collections.EmptySet;
import kotlin.jvm.internal.Intrinsics;

import net.zenvatra.novaplus.networking.model.ApiUser;

public final class AuthResponseJsonAdapter extends JsonAdapter<AuthResponse> {
  /**
   * Index 0 is "user" and index 1 is "credentials"; the cases in fromJson match this order.
   */
  public final JsonReader.Options options;
  public final JsonAdapter<ApiUser> userAdapter;
  public final JsonAdapter<AuthResponse.Credentials> credentialsAdapter;

  public AuthResponseJsonAdapter(Moshi moshi) {
    Intrinsics.checkNotNullParameter(moshi, "moshi");
    JsonReader.Options names = JsonReader.Options.of("user", "credentials");
    Intrinsics.checkNotNullExpressionValue(names, "of(\"user\", \"credentials\")");
    this.options = names;
    JsonAdapter<ApiUser> adapter = moshi.adapter(ApiUser.class, EmptySet.INSTANCE,
        "user");
    Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(ApiUser::class.java, emptySet(),\n      \"user\")");
    this.userAdapter = adapter;
    JsonAdapter<AuthResponse.Credentials> adapter2 = moshi.adapter(AuthResponse.Credentials.class, EmptySet.INSTANCE, "credentials");
    Intrinsics.checkNotNullExpressionValue(adapter2, "moshi.adapter(AuthResponse.Credentials::class.java, emptySet(), \"credentials\")");
    this.credentialsAdapter = adapter2;
  }

  @Override
  public AuthResponse fromJson(JsonReader reader) throws IOException {
    Intrinsics.checkNotNullParameter(reader, "reader");
    reader.beginObject();
    ApiUser userValue = null;
    AuthResponse.Credentials credentialsValue = null;
    while (reader.hasNext()) {
      int selection = reader.selectName(options);
      switch (selection) {
        // Any other key is skipped together with its value, so extra fields in a response are
        // tolerated.
        case -1:
          reader.skipName();
          reader.skipValue();
          break;
        case 0:
          userValue = userAdapter.fromJson(reader);
          // A JSON null for user throws at once, naming the "user" key.
          if (userValue == null) {
            JsonDataException unexpected = Util.unexpectedNull("user", "user",
                reader);
            Intrinsics.checkNotNullExpressionValue(unexpected, "unexpectedNull(\"user\", \"user\",\n            reader)");
            throw unexpected;
          }

          break;
        case 1:
          credentialsValue = credentialsAdapter.fromJson(reader);
          // A JSON null for credentials fails the same way, before any later keys are read.
          if (credentialsValue == null) {
            JsonDataException unexpected = Util.unexpectedNull("credentials",
                "credentials", reader);
            Intrinsics.checkNotNullExpressionValue(unexpected, "unexpectedNull(\"credentials\", \"credentials\", reader)");
            throw unexpected;
          }

          break;
      }
    }

    reader.endObject();
    // Missing keys are detected only here, after endObject. user is checked first, so {} reports
    // user.
    if (userValue == null) {
      JsonDataException missing = Util.missingProperty("user", "user",
          reader);
      Intrinsics.checkNotNullExpressionValue(missing, "missingProperty(\"user\", \"user\", reader)");
      throw missing;
    }

    if (credentialsValue == null) {
      JsonDataException missing2 = Util.missingProperty("credentials",
          "credentials", reader);
      Intrinsics.checkNotNullExpressionValue(missing2, "missingProperty(\"credentials\", \"credentials\",\n            reader)");
      throw missing2;
    }

    return new AuthResponse(userValue, credentialsValue);
  }

  @Override
  public void toJson(JsonWriter writer, AuthResponse value_) throws IOException {
    Intrinsics.checkNotNullParameter(writer, "writer");
    if (value_ == null) {
      throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    // The model's constructor guarantees both fields are non-null, so the delegates never receive
    // null from here.
    writer.beginObject();
    writer.name("user");
    userAdapter.toJson(writer, value_.user);
    writer.name("credentials");
    credentialsAdapter.toJson(writer, value_.credentials);
    writer.endObject();
  }

  @Override
  public String toString() {
    return "GeneratedJsonAdapter(AuthResponse)";
  }
}
