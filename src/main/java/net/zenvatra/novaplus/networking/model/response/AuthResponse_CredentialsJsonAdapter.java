/*
 * Reads and writes AuthResponse.Credentials as a one-member JSON object, {"accessToken": "..."}.
 * fromJson skips every other key. It throws on a null accessToken as soon as it is read, and on a
 * missing one after endObject, so a returned object always carries a non-null token. toJson
 * rejects a null value with NullPointerException and writes the single member.
 */
package net.zenvatra.novaplus.networking.model.response;

import kotlin.collections.EmptySet;
import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;
import java.util.Objects;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

/** GeneratedJsonAdapter for {@link AuthResponse.Credentials}. */
public final class AuthResponse_CredentialsJsonAdapter extends JsonAdapter<AuthResponse.Credentials> {
  public final JsonReader.Options options;

  public final JsonAdapter<String> stringAdapter;

  public AuthResponse_CredentialsJsonAdapter(Moshi moshi) {
    Intrinsics.checkNotNullParameter(moshi, "moshi");
    this.options = JsonReader.Options.of("accessToken");
    this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "accessToken");
  }

  @Override
  public String toString() {
    return "GeneratedJsonAdapter(AuthResponse.Credentials)";
  }

  @Override
  public AuthResponse.Credentials fromJson(JsonReader reader) throws IOException {
    Intrinsics.checkNotNullParameter(reader, "reader");
    reader.beginObject();
    String accessToken = null;
    while (reader.hasNext()) {
      // With only one option, selectName returns 0 for accessToken and -1 for anything else.
      switch (reader.selectName(this.options)) {
        case 0:
          accessToken = this.stringAdapter.fromJson(reader);
          if (accessToken == null) {
            throw Util.unexpectedNull("accessToken", "accessToken", reader);
          }
          break;
        case -1:
          reader.skipName();
          reader.skipValue();
          break;
        default:
          break;
      }
    }
    reader.endObject();
    // Example: {"id":1} has no accessToken, so its only member is skipped and the read then fails
    // here.
    if (accessToken == null) {
      throw Util.missingProperty("accessToken", "accessToken", reader);
    }
    return new AuthResponse.Credentials(accessToken);
  }

  @Override
  public void toJson(JsonWriter writer, AuthResponse.Credentials value) throws IOException {
    Intrinsics.checkNotNullParameter(writer, "writer");
    // A null value fails before beginObject, so nothing is written for it.
    Objects.requireNonNull(value, "value_ was null! Wrap in .nullSafe() to write nullable values.");
    writer.beginObject();
    writer.name("accessToken");
    this.stringAdapter.toJson(writer, value.accessToken);
    writer.endObject();
  }
}
