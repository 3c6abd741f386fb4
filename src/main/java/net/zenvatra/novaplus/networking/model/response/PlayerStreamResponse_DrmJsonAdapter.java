/*
 * Maps a JSON DRM description to PlayerStreamResponse.Drm and back. type, keySystem and licenseUrl
 * are required non-null strings. certificateUrl and licenseRequestHeaders may be absent or null
 * and then reach the constructor as null. fromJson collects values in any key order and checks
 * presence only after the closing brace. toJson writes all five keys in option order.
 */
package net.zenvatra.novaplus.networking.model.response;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;
import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.util.List;
import java.util.Objects;

import kotlin.collections.SetsKt;

public final class PlayerStreamResponse_DrmJsonAdapter extends JsonAdapter {
  public final JsonReader.Options options;

  public final JsonAdapter<String> stringAdapter;

  public final JsonAdapter<String> certificateUrlAdapter;

  public final JsonAdapter<List<PlayerStreamResponse.Drm.Header>> headersListAdapter;

  public PlayerStreamResponse_DrmJsonAdapter(Moshi moshi) {
    this.options = JsonReader.Options.of("type", "keySystem", "licenseUrl", "certificateUrl", "licenseRequestHeaders");
    this.stringAdapter = moshi.adapter(String.class, SetsKt.emptySet(), "type");
    // Used only for certificateUrl, whose value, unlike the three required strings read through
    // stringAdapter, is stored without a null check.
    this.certificateUrlAdapter = moshi.adapter(String.class, SetsKt.emptySet(), "certificateUrl");
    // Types.newParameterizedType builds the List<Header> type at runtime because a class literal
    // cannot carry the element type.
    this.headersListAdapter = moshi.adapter(Types.newParameterizedType(List.class, PlayerStreamResponse.Drm.Header.class), SetsKt.emptySet(), "licenseRequestHeaders");
  }

  @Override
  public Object fromJson(JsonReader reader) {
    try {
      String str = null;
      String str2 = null;
      String str3 = null;
      String str4 = null;
      List<PlayerStreamResponse.Drm.Header> list = null;
      reader.beginObject();
      while (reader.hasNext()) {
        // Unknown names return -1 without being consumed, hence skipName and then skipValue in the
        // else branch.
        int index = reader.selectName(this.options);
        if (index != -1) {
          if (index == 0) {
            str = this.stringAdapter.fromJson(reader);
            if (str == null) {
              throw Util.unexpectedNull("type", "type", reader);
            }
          } else if (index == 1) {
            str2 = this.stringAdapter.fromJson(reader);
            if (str2 == null) {
              throw Util.unexpectedNull("keySystem", "keySystem", reader);
            }
          } else if (index != 2) {
            if (index == 3) {
              str4 = this.certificateUrlAdapter.fromJson(reader);
            } else if (index == 4) {
              list = this.headersListAdapter.fromJson(reader);
            }
          } else {
            str3 = this.stringAdapter.fromJson(reader);
            if (str3 == null) {
              throw Util.unexpectedNull("licenseUrl", "licenseUrl", reader);
            }
          }
        } else {
          reader.skipName();
          reader.skipValue();
        }
      }
      reader.endObject();
      // Required fields are checked in declaration order, so only the first missing one is
      // reported: an object with only "licenseUrl" fails on "type".
      if (str == null) {
        throw Util.missingProperty("type", "type", reader);
      } else if (str2 == null) {
        throw Util.missingProperty("keySystem", "keySystem", reader);
      } else if (str3 != null) {
        // str4 and list stay null when their keys are absent, so the model receives null rather
        // than an empty string or empty list.
        return new PlayerStreamResponse.Drm(str, str2, str3, str4, list);
      } else {
        throw Util.missingProperty("licenseUrl", "licenseUrl", reader);
      }
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  @Override
  public void toJson(JsonWriter writer, Object obj) throws IOException {
    PlayerStreamResponse.Drm drm = (PlayerStreamResponse.Drm) obj;
    Objects.requireNonNull(drm, "value_ was null! Wrap in .nullSafe() to write nullable values.");
    writer.beginObject();
    writer.name("type");
    this.stringAdapter.toJson(writer, drm.type);
    writer.name("keySystem");
    this.stringAdapter.toJson(writer, drm.keySystem);
    writer.name("licenseUrl");
    this.stringAdapter.toJson(writer, drm.licenseUrl);
    // The optional fields are written even when null; how null is emitted is up to
    // certificateUrlAdapter and headersListAdapter.
    writer.name("certificateUrl");
    this.certificateUrlAdapter.toJson(writer, drm.certificateUrl);
    writer.name("licenseRequestHeaders");
    this.headersListAdapter.toJson(writer, drm.headers);
    writer.endObject();
  }

  @Override
  public String toString() {
    return "GeneratedJsonAdapter(PlayerStreamResponse.Drm)";
  }

  // Rethrows checked exceptions without declaring them.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
