/*
 * Converts one UpcomingShowContent entry to and from a JSON object with the keys "heroImage",
 * "content", "hasDetail" and "previewStream". The constructor resolves one adapter per field type
 * from Moshi. fromJson gathers values into locals by option index and builds the object only after
 * the closing brace, checking the required fields then. heroImage and content are required: a null
 * value fails at once, and an absent key fails once the object has been read. hasDetail and
 * previewStream stay null when they are missing or null.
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

import net.zenvatra.novaplus.networking.model.ApiContent;

public final class UpcomingShowsResponse_UpcomingShowsGroup_UpcomingShowContentJsonAdapter extends JsonAdapter {

  /**
   * Sets indices 0 to 3 for heroImage, content, hasDetail and previewStream in that order; these
   * keys are camelCase, unlike the snake_case key of the group adapter.
   */
  public final JsonReader.Options options;

  public final JsonAdapter<String> stringAdapter;

  public final JsonAdapter<ApiContent> contentAdapter;

  /**
   * Resolved for the boxed Boolean type, so a JSON null reads as a null hasDetail rather than
   * failing.
   */
  public final JsonAdapter<Boolean> booleanAdapter;

  /**
   * Decodes the nested preview stream object; whatever errors it raises propagate through
   * fromJson.
   */
  public final JsonAdapter<PlayerStreamResponse> playerStreamResponseAdapter;

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder(82);
    builder.append("GeneratedJsonAdapter(").append("UpcomingShowsResponse.UpcomingShowsGroup.UpcomingShowContent").append(')');
    String result = builder.toString();
    Intrinsics.checkNotNullExpressionValue(result, "StringBuilder(capacity).\u2026builderAction).toString()");
    return result;
  }

  public UpcomingShowsResponse_UpcomingShowsGroup_UpcomingShowContentJsonAdapter(Moshi moshi) {
    super();
    Intrinsics.checkNotNullParameter(moshi, "moshi");
    JsonReader.Options options = JsonReader.Options.of("heroImage", "content", "hasDetail", "previewStream");
    Intrinsics.checkNotNullExpressionValue(options, "of(\"heroImage\", \"content\",\n      \"hasDetail\", \"previewStream\")");
    this.options = options;
    JsonAdapter adapter = moshi.adapter(String.class, EmptySet.INSTANCE, "heroImage");
    Intrinsics.checkNotNullExpressionValue(adapter,
      "moshi.adapter(String::class.java, emptySet(),\n      \"heroImage\")");
    this.stringAdapter = adapter;
    adapter = moshi.adapter(ApiContent.class, EmptySet.INSTANCE, "content");
    Intrinsics.checkNotNullExpressionValue(adapter,
      "moshi.adapter(ApiContent::class.java,\n      emptySet(), \"content\")");
    this.contentAdapter = adapter;
    adapter = moshi.adapter(Boolean.class, EmptySet.INSTANCE, "hasDetail");
    Intrinsics.checkNotNullExpressionValue(adapter,
      "moshi.adapter(Boolean::class.javaObjectType, emptySet(), \"hasDetail\")");
    this.booleanAdapter = adapter;
    adapter = moshi.adapter(PlayerStreamResponse.class, EmptySet.INSTANCE, "previewStream");
    Intrinsics.checkNotNullExpressionValue(adapter,
      "moshi.adapter(PlayerStreamResponse::class.java, emptySet(), \"previewStream\")");
    this.playerStreamResponseAdapter = adapter;
  }

  @Override
  public Object fromJson(JsonReader reader) throws IOException {
    Intrinsics.checkNotNullParameter(reader, "reader");
    reader.beginObject();
    String heroImage    = null;
    ApiContent content    = null;
    Boolean hasDetail    = null;
    PlayerStreamResponse previewStream    = null;

    while (reader.hasNext()) {
      switch (reader.selectName(this.options)) {
        case -1:
          reader.skipName();
          reader.skipValue();
          break;
        case 0:
          // Only null is rejected, so an empty string is accepted as a hero image.
          heroImage = (String)this.stringAdapter.fromJson(reader);
          if (heroImage == null) {
            JsonDataException error = Util.unexpectedNull("heroImage", "heroImage", reader);
            Intrinsics.checkNotNullExpressionValue(error,
              "unexpectedNull(\"heroImage\",\n            \"heroImage\", reader)");
            throw error;
          }
          break;
        case 1:
          // content has the same rule as heroImage: an explicit null stops parsing here, before
          // any later keys are read.
          content = (ApiContent)this.contentAdapter.fromJson(reader);
          if (content == null) {
            JsonDataException error = Util.unexpectedNull("content", "content", reader);
            Intrinsics.checkNotNullExpressionValue(error,
              "unexpectedNull(\"content\",\n            \"content\", reader)");
            throw error;
          }
          break;
        case 2:
          // Not checked for null, so null or an absent key leaves hasDetail null.
          hasDetail = (Boolean)this.booleanAdapter.fromJson(reader);
          break;
        case 3:
          // Also unchecked, so an absent or null preview leaves previewStream null.
          previewStream = (PlayerStreamResponse)this.playerStreamResponseAdapter.fromJson(reader);
          break;
      }
    }

    reader.endObject();
    // heroImage is checked first, so when both required keys are missing the error names
    // heroImage. {"content":{...}} fails here, while {"heroImage":"a.jpg","content":{...}}
    // succeeds with hasDetail and previewStream null.
    if (heroImage == null) {
      JsonDataException error = Util.missingProperty("heroImage", "heroImage", reader);
      Intrinsics.checkNotNullExpressionValue(error, "missingProperty(\"heroImage\", \"heroImage\", reader)");
      throw error;
    } else if (content == null) {
      JsonDataException error = Util.missingProperty("content", "content", reader);
      Intrinsics.checkNotNullExpressionValue(error, "missingProperty(\"content\", \"content\", reader)");
      throw error;
    } else {
      // Arguments follow the constructor's parameter order, heroImage first, which differs from
      // the field declaration order.
      return new UpcomingShowsResponse.UpcomingShowsGroup.UpcomingShowContent(heroImage, content, hasDetail, previewStream);
    }
  }

  @Override
  public void toJson(JsonWriter writer, Object value) throws IOException {
    Intrinsics.checkNotNullParameter(writer, "writer");
    if (value == null) {
      throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    } else {
      UpcomingShowsResponse.UpcomingShowsGroup.UpcomingShowContent showContent = (UpcomingShowsResponse.UpcomingShowsGroup.UpcomingShowContent) value;
      // All four keys are written in option order; the optional fields go to their adapters even
      // when null.
      writer.beginObject();
      writer.name("heroImage");
      this.stringAdapter.toJson(writer, showContent.heroImage);
      writer.name("content");
      this.contentAdapter.toJson(writer, showContent.content);
      writer.name("hasDetail");
      this.booleanAdapter.toJson(writer, showContent.hasDetail);
      writer.name("previewStream");
      this.playerStreamResponseAdapter.toJson(writer, showContent.previewStream);
      writer.endObject();
    }
  }
}
