/*
 * Converts Benefit JSON objects with the keys "title", "description" and "image". title and
 * description share one String delegate, and image has its own. fromJson requires title and
 * description to be present and non-null but lets image be missing or null. toJson writes the
 * three keys in that order.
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

public final class AppInitResponse_BenefitJsonAdapter extends JsonAdapter<AppInitResponse.Benefit> {
  public final JsonReader.Options options;
  /**
   * Used for both title and description. The "title" label given at lookup does not limit it to
   * that key.
   */
  public final JsonAdapter<String> stringAdapter;
  public final JsonAdapter<String> imageAdapter;

  public AppInitResponse_BenefitJsonAdapter(Moshi moshi) {
    Intrinsics.checkNotNullParameter(moshi, "moshi");
    JsonReader.Options names = JsonReader.Options.of("title", "description",
        "image");
    Intrinsics.checkNotNullExpressionValue(names, "of(\"title\", \"description\", \"image\")");
    this.options = names;
    JsonAdapter<String> adapter = moshi.adapter(String.class, EmptySet.INSTANCE,
        "title");
    Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(String::class.java, emptySet(),\n      \"title\")");
    this.stringAdapter = adapter;
    JsonAdapter<String> adapter2 = moshi.adapter(String.class, EmptySet.INSTANCE,
        "image");
    Intrinsics.checkNotNullExpressionValue(adapter2, "moshi.adapter(String::class.java,\n      emptySet(), \"image\")");
    this.imageAdapter = adapter2;
  }

  @Override
  public AppInitResponse.Benefit fromJson(JsonReader reader) throws IOException {
    Intrinsics.checkNotNullParameter(reader, "reader");
    reader.beginObject();
    String titleValue = null;
    String descriptionValue = null;
    String imageValue = null;
    while (reader.hasNext()) {
      // The indices are title 0, description 1 and image 2, following the order in options.
      int selection = reader.selectName(options);
      switch (selection) {
        case -1:
          reader.skipName();
          reader.skipValue();
          break;
        case 0:
          // A JSON null throws at once, before the remaining keys are read.
          titleValue = stringAdapter.fromJson(reader);
          if (titleValue == null) {
            JsonDataException unexpected = Util.unexpectedNull("title", "title",
                reader);
            Intrinsics.checkNotNullExpressionValue(unexpected, "unexpectedNull(\"title\", \"title\",\n            reader)");
            throw unexpected;
          }

          break;
        case 1:
          descriptionValue = stringAdapter.fromJson(reader);
          if (descriptionValue == null) {
            JsonDataException unexpected = Util.unexpectedNull("description",
                "description", reader);
            Intrinsics.checkNotNullExpressionValue(unexpected, "unexpectedNull(\"description\", \"description\", reader)");
            throw unexpected;
          }

          break;
        case 2:
          // image may be null or absent; either way it stays null.
          imageValue = imageAdapter.fromJson(reader);
          break;
      }
    }

    reader.endObject();
    // The absence checks run after endObject, so the whole object is consumed first. title is
    // checked before description, so an object missing both reports title.
    if (titleValue == null) {
      JsonDataException missing = Util.missingProperty("title", "title",
          reader);
      Intrinsics.checkNotNullExpressionValue(missing, "missingProperty(\"title\", \"title\", reader)");
      throw missing;
    }

    if (descriptionValue == null) {
      JsonDataException missing2 = Util.missingProperty("description",
          "description", reader);
      Intrinsics.checkNotNullExpressionValue(missing2, "missingProperty(\"description\", \"description\",\n            reader)");
      throw missing2;
    }

    return new AppInitResponse.Benefit(titleValue, descriptionValue, imageValue);
  }

  @Override
  public void toJson(JsonWriter writer, AppInitResponse.Benefit value_) throws IOException {
    Intrinsics.checkNotNullParameter(writer, "writer");
    if (value_ == null) {
      throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    writer.beginObject();
    writer.name("title");
    stringAdapter.toJson(writer, value_.title);
    writer.name("description");
    // description and title are both written through the shared String delegate.
    stringAdapter.toJson(writer, value_.description);
    writer.name("image");
    imageAdapter.toJson(writer, value_.image);
    writer.endObject();
  }

  @Override
  public String toString() {
    return "GeneratedJsonAdapter(AppInitResponse.Benefit)";
  }
}
