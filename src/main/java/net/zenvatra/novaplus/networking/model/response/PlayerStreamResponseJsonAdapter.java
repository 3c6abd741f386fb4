/*
 * Converts the player stream JSON object to and from a PlayerStreamResponse using Moshi. The
 * constructor builds one key table and asks Moshi for a delegate adapter for each value type.
 * fromJson and toJson then route every key through those delegates, so the order of names in
 * options, the case numbers in the switch and the constructor arguments must stay in step. Reading
 * skips unknown keys and accepts null for most values, but requires url, videoType and content.
 * Writing emits all eighteen keys in a fixed order.
 */
package net.zenvatra.novaplus.networking.model.response;

import app.collections.i;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.util.List;
import java.util.Objects;

import kotlin.collections.EmptySet;

import net.zenvatra.novaplus.networking.model.ApiAutoPlayContent;
import net.zenvatra.novaplus.networking.model.ApiContent;
import net.zenvatra.novaplus.networking.model.ApiCustomField;
import net.zenvatra.novaplus.networking.model.ApiDownloadInfo;
import net.zenvatra.novaplus.networking.model.response.PlayerStreamResponse.Ads;
import net.zenvatra.novaplus.networking.model.response.PlayerStreamResponse.AutoPlayControl;
import net.zenvatra.novaplus.networking.model.response.PlayerStreamResponse.Drm;
import net.zenvatra.novaplus.networking.model.response.PlayerStreamResponse.ProductPlacement;
import net.zenvatra.novaplus.networking.model.response.PlayerStreamResponse.Subtitles;
import net.zenvatra.novaplus.networking.model.response.PlayerStreamResponse.SubtitlesControl;

import org.json.JSONObject;

import x.g.b.e.j.a.j23;

public final class PlayerStreamResponseJsonAdapter extends JsonAdapter<PlayerStreamResponse> {
  /**
   * Key table for selectName. The position of each name is the case number that fromJson switches
   * on; for example "content" sits at index 5. Inserting a name shifts every later case, so new
   * keys belong at the end, with a matching case added.
   */
  public final JsonReader.Options options;

  /**
   * Boolean delegate. It is also used for allowCasting, since both keys carry a boolean and need
   * no separate lookup.
   */
  public final JsonAdapter<Boolean> isLiveAdapter;

  /**
   * Integer delegate shared by the length and watchedTime keys.
   */
  public final JsonAdapter<Integer> lengthAdapter;

  /**
   * String delegate shared by url and videoType. timeshiftMode has its own String delegate, looked
   * up under its own name.
   */
  public final JsonAdapter<String> urlAdapter;

  public final JsonAdapter<ApiContent> contentAdapter;

  public final JsonAdapter<ApiAutoPlayContent> autoPlayNextAdapter;

  public final JsonAdapter<AutoPlayControl> autoPlayControlAdapter;

  public final JsonAdapter<Drm> drmAdapter;

  public final JsonAdapter<Ads> adsAdapter;

  public final JsonAdapter<ApiDownloadInfo> downloadInfoAdapter;

  /**
   * Delegate for a JSON array of ApiCustomField objects. Moshi is given the parameterized List
   * type so it knows how to read each element.
   */
  public final JsonAdapter<List<ApiCustomField>> propertiesAdapter;

  /**
   * Delegate that reads and writes the tracking value as a JSONObject. It exists only if the Moshi
   * instance can supply an adapter for that type.
   */
  public final JsonAdapter<JSONObject> trackingAdapter;

  public final JsonAdapter<String> timeshiftModeAdapter;

  public final JsonAdapter<ProductPlacement> productPlacementAdapter;

  public final JsonAdapter<List<Subtitles>> subtitlesAdapter;

  public final JsonAdapter<SubtitlesControl> subtitlesControlAdapter;

  /**
   * Resolves every delegate once, up front, so each parse does no lookups. Moshi's adapter lookup
   * throws when it cannot adapt a type, so a missing adapter fails here at construction rather
   * than on the first response.
   */
  public PlayerStreamResponseJsonAdapter(Moshi moshi) {
    i.e(moshi, "moshi");
    JsonReader.Options options = JsonReader.Options.of("isLive", "length", "url",
        "videoType", "watchedTime", "content", "autoPlayNext",
        "autoPlayControl", "drm", "ads",
        "downloadInfo", "properties", "tracking", "allowCasting",
        "timeshiftMode", "productPlacement",
        "subtitles", "subtitlesControl");
    i.d(options, "of(\"isLive\", \"length\", \"url\",\n      \"videoType\", \"watchedTime\", \"content\", \"autoPlayNext\", \"autoPlayControl\", \"drm\", \"ads\",\n      \"downloadInfo\", \"properties\", \"tracking\", \"allowCasting\", \"timeshiftMode\", \"productPlacement\",\n      \"subtitles\", \"subtitlesControl\")");
    this.options = options;
    // None of the values carries a qualifier annotation, so every lookup passes the empty set.
    EmptySet emptySet = EmptySet.INSTANCE;
    JsonAdapter<Boolean> isLiveAdapter = moshi.adapter(Boolean.class, emptySet, "isLive");
    i.d(isLiveAdapter, "moshi.adapter(Boolean::class.javaObjectType, emptySet(), \"isLive\")");
    this.isLiveAdapter = isLiveAdapter;
    JsonAdapter<Integer> lengthAdapter = moshi.adapter(Integer.class, emptySet, "length");
    i.d(lengthAdapter, "moshi.adapter(Int::class.javaObjectType,\n      emptySet(), \"length\")");
    this.lengthAdapter = lengthAdapter;
    JsonAdapter<String> urlAdapter = moshi.adapter(String.class, emptySet, "url");
    i.d(urlAdapter, "moshi.adapter(String::class.java, emptySet(),\n      \"url\")");
    this.urlAdapter = urlAdapter;
    JsonAdapter<ApiContent> contentAdapter = moshi.adapter(ApiContent.class, emptySet, "content");
    i.d(contentAdapter, "moshi.adapter(ApiContent::class.java,\n      emptySet(), \"content\")");
    this.contentAdapter = contentAdapter;
    JsonAdapter<ApiAutoPlayContent> autoPlayNextAdapter = moshi.adapter(ApiAutoPlayContent.class, emptySet, "autoPlayNext");
    i.d(autoPlayNextAdapter, "moshi.adapter(ApiAutoPlayContent::class.java, emptySet(), \"autoPlayNext\")");
    this.autoPlayNextAdapter = autoPlayNextAdapter;
    JsonAdapter<AutoPlayControl> autoPlayControlAdapter = moshi.adapter(AutoPlayControl.class, emptySet, "autoPlayControl");
    i.d(autoPlayControlAdapter, "moshi.adapter(PlayerStreamResponse.AutoPlayControl::class.java, emptySet(), \"autoPlayControl\")");
    this.autoPlayControlAdapter = autoPlayControlAdapter;
    JsonAdapter<Drm> drmAdapter = moshi.adapter(Drm.class, emptySet, "drm");
    i.d(drmAdapter, "moshi.adapter(PlayerStreamResponse.Drm::class.java, emptySet(), \"drm\")");
    this.drmAdapter = drmAdapter;
    JsonAdapter<Ads> adsAdapter = moshi.adapter(Ads.class, emptySet, "ads");
    i.d(adsAdapter, "moshi.adapter(PlayerStreamResponse.Ads::class.java, emptySet(), \"ads\")");
    this.adsAdapter = adsAdapter;
    JsonAdapter<ApiDownloadInfo> downloadInfoAdapter = moshi.adapter(ApiDownloadInfo.class, emptySet, "downloadInfo");
    i.d(downloadInfoAdapter, "moshi.adapter(ApiDownloadInfo::class.java, emptySet(), \"downloadInfo\")");
    this.downloadInfoAdapter = downloadInfoAdapter;
    JsonAdapter<List<ApiCustomField>> propertiesAdapter = moshi.adapter(j23.f1(List.class, ApiCustomField.class), emptySet, "properties");
    i.d(propertiesAdapter, "moshi.adapter(Types.newParameterizedType(List::class.java, ApiCustomField::class.java),\n      emptySet(), \"properties\")");
    this.propertiesAdapter = propertiesAdapter;
    JsonAdapter<JSONObject> trackingAdapter = moshi.adapter(JSONObject.class, emptySet, "tracking");
    i.d(trackingAdapter, "moshi.adapter(JSONObject::class.java, emptySet(), \"tracking\")");
    this.trackingAdapter = trackingAdapter;
    JsonAdapter<String> timeshiftModeAdapter = moshi.adapter(String.class, emptySet, "timeshiftMode");
    i.d(timeshiftModeAdapter, "moshi.adapter(String::class.java,\n      emptySet(), \"timeshiftMode\")");
    this.timeshiftModeAdapter = timeshiftModeAdapter;
    JsonAdapter<ProductPlacement> productPlacementAdapter = moshi.adapter(ProductPlacement.class, emptySet, "productPlacement");
    i.d(productPlacementAdapter, "moshi.adapter(PlayerStreamResponse.ProductPlacement::class.java, emptySet(),\n      \"productPlacement\")");
    this.productPlacementAdapter = productPlacementAdapter;
    JsonAdapter<List<Subtitles>> subtitlesAdapter = moshi.adapter(j23.f1(List.class, Subtitles.class), emptySet, "subtitles");
    i.d(subtitlesAdapter, "moshi.adapter(Types.newParameterizedType(List::class.java,\n      PlayerStreamResponse.Subtitles::class.java), emptySet(), \"subtitles\")");
    this.subtitlesAdapter = subtitlesAdapter;
    JsonAdapter<SubtitlesControl> subtitlesControlAdapter = moshi.adapter(SubtitlesControl.class, emptySet, "subtitlesControl");
    i.d(subtitlesControlAdapter, "moshi.adapter(PlayerStreamResponse.SubtitlesControl::class.java, emptySet(),\n      \"subtitlesControl\")");
    this.subtitlesControlAdapter = subtitlesControlAdapter;
  }

  @Override public String toString() {
    i.d("GeneratedJsonAdapter(PlayerStreamResponse)", "StringBuilder(capacity).\u2026builderAction).toString()");
    return "GeneratedJsonAdapter(PlayerStreamResponse)";
  }

  /**
   * Reads one JSON object into a PlayerStreamResponse. Each known key is decoded by its delegate
   * into a local variable. Unknown keys are skipped along with their values. A repeated key
   * overwrites the earlier value, so the last one wins. Only url, videoType and content are
   * required; every other value may be absent or null.
   */
  @Override public PlayerStreamResponse fromJson(JsonReader reader) throws IOException {
    i.e(reader, "reader");
    reader.beginObject();
    // Every local starts as null. An absent optional key therefore reaches the constructor as
    // null, while the three required ones are checked after the loop.
    Boolean isLive = null;
    Integer length = null;
    String url = null;
    String videoType = null;
    Integer watchedTime = null;
    ApiContent content = null;
    ApiAutoPlayContent autoPlayNext = null;
    AutoPlayControl autoPlayControl = null;
    Drm drm = null;
    Ads ads = null;
    ApiDownloadInfo downloadInfo = null;
    List<ApiCustomField> properties = null;
    JSONObject tracking = null;
    Boolean allowCasting = null;
    String timeshiftMode = null;
    ProductPlacement productPlacement = null;
    List<Subtitles> subtitles = null;
    SubtitlesControl subtitlesControl = null;
    while (reader.hasNext()) {
      switch (reader.selectName(this.options)) {
        // selectName returns -1 for a name that is not in options. The name and its whole value,
        // including any nested object or array, are skipped so the reader stays positioned at the
        // next key.
        case -1:
          reader.skipName();
          reader.skipValue();
          break;
        case 0:
          isLive = this.isLiveAdapter.fromJson(reader);
          break;
        case 1:
          length = this.lengthAdapter.fromJson(reader);
          break;
        case 2:
          url = this.urlAdapter.fromJson(reader);
          // An explicit "url": null is rejected here with unexpectedNull. A url key that never
          // appears is caught after the loop with missingProperty, so the two cases produce
          // different errors.
          if (url == null) {
            JsonDataException exception = Util.unexpectedNull("url", "url", reader);
            i.d(exception, "unexpectedNull(\"url\", \"url\", reader)");
            throw exception;
          }
          break;
        case 3:
          // videoType is read through the url String delegate and follows the same non-null rule.
          videoType = this.urlAdapter.fromJson(reader);
          if (videoType == null) {
            JsonDataException exception = Util.unexpectedNull("videoType",
                "videoType", reader);
            i.d(exception, "unexpectedNull(\"videoType\",\n            \"videoType\", reader)");
            throw exception;
          }
          break;
        case 4:
          // watchedTime reuses the Integer delegate, and unlike url it may be null.
          watchedTime = this.lengthAdapter.fromJson(reader);
          break;
        case 5:
          content = this.contentAdapter.fromJson(reader);
          // content is the third required value; an explicit null is rejected here just as for
          // url.
          if (content == null) {
            JsonDataException exception = Util.unexpectedNull("content", "content", reader);
            i.d(exception, "unexpectedNull(\"content\",\n            \"content\", reader)");
            throw exception;
          }
          break;
        case 6:
          autoPlayNext = this.autoPlayNextAdapter.fromJson(reader);
          break;
        case 7:
          autoPlayControl = this.autoPlayControlAdapter.fromJson(reader);
          break;
        case 8:
          drm = this.drmAdapter.fromJson(reader);
          break;
        case 9:
          ads = this.adsAdapter.fromJson(reader);
          break;
        case 10:
          downloadInfo = this.downloadInfoAdapter.fromJson(reader);
          break;
        case 11:
          properties = this.propertiesAdapter.fromJson(reader);
          break;
        case 12:
          tracking = this.trackingAdapter.fromJson(reader);
          break;
        case 13:
          // allowCasting reuses the Boolean delegate and may be null or absent.
          allowCasting = this.isLiveAdapter.fromJson(reader);
          break;
        case 14:
          timeshiftMode = this.timeshiftModeAdapter.fromJson(reader);
          break;
        case 15:
          productPlacement = this.productPlacementAdapter.fromJson(reader);
          break;
        case 16:
          subtitles = this.subtitlesAdapter.fromJson(reader);
          break;
        case 17:
          subtitlesControl = this.subtitlesControlAdapter.fromJson(reader);
          break;
      }
    }
    // The object is closed before the required checks run. The checks go in the order url,
    // videoType, content, so a body with all three missing reports url, and one with only content
    // missing reports content.
    reader.endObject();
    if (url == null) {
      JsonDataException exception = Util.missingProperty("url", "url", reader);
      i.d(exception, "missingProperty(\"url\", \"url\", reader)");
      throw exception;
    } else if (videoType == null) {
      JsonDataException exception = Util.missingProperty("videoType", "videoType", reader);
      i.d(exception, "missingProperty(\"videoType\", \"videoType\", reader)");
      throw exception;
    } else if (content != null) {
      // Arguments follow the options order, and every optional value is passed through as read,
      // null included.
      return new PlayerStreamResponse(isLive, length, url, videoType, watchedTime,
          content, autoPlayNext, autoPlayControl, drm,
          ads, downloadInfo, properties, tracking, allowCasting, timeshiftMode, productPlacement,
          subtitles, subtitlesControl);
    } else {
      JsonDataException exception = Util.missingProperty("content", "content", reader);
      i.d(exception, "missingProperty(\"content\", \"content\", reader)");
      throw exception;
    }
  }

  /**
   * Writes value as one JSON object holding all eighteen keys in options order. Whether keys with
   * null values appear depends on the writer's serializeNulls setting. A null value itself throws
   * NullPointerException, so callers that need nulls wrap this adapter with nullSafe().
   */
  @Override public void toJson(JsonWriter writer, PlayerStreamResponse value) throws IOException {
    PlayerStreamResponse response = value;
    i.e(writer, "writer");
    Objects.requireNonNull(response, "value_ was null! Wrap in .nullSafe() to write nullable values.");
    writer.beginObject();
    writer.name("isLive");
    // Each key is paired with the model field read on the same line. That pairing, not the field
    // names, decides what lands under each key: isLive is written from autoPlay, and allowCasting
    // is written from isLive.
    this.isLiveAdapter.toJson(writer, response.autoPlay);
    writer.name("length");
    this.lengthAdapter.toJson(writer, response.duration);
    writer.name("url");
    this.urlAdapter.toJson(writer, response.url);
    writer.name("videoType");
    this.urlAdapter.toJson(writer, response.videoType);
    writer.name("watchedTime");
    this.lengthAdapter.toJson(writer, response.startPosition);
    writer.name("content");
    this.contentAdapter.toJson(writer, response.content);
    writer.name("autoPlayNext");
    this.autoPlayNextAdapter.toJson(writer, response.autoPlayContent);
    writer.name("autoPlayControl");
    this.autoPlayControlAdapter.toJson(writer, response.autoPlayControl);
    writer.name("drm");
    this.drmAdapter.toJson(writer, response.drm);
    writer.name("ads");
    this.adsAdapter.toJson(writer, response.ads);
    writer.name("downloadInfo");
    this.downloadInfoAdapter.toJson(writer, response.downloadInfo);
    writer.name("properties");
    this.propertiesAdapter.toJson(writer, response.customFields);
    writer.name("tracking");
    this.trackingAdapter.toJson(writer, response.metadata);
    writer.name("allowCasting");
    this.isLiveAdapter.toJson(writer, response.isLive);
    writer.name("timeshiftMode");
    this.timeshiftModeAdapter.toJson(writer, response.watermark);
    writer.name("productPlacement");
    this.productPlacementAdapter.toJson(writer, response.productPlacement);
    writer.name("subtitles");
    this.subtitlesAdapter.toJson(writer, response.subtitles);
    writer.name("subtitlesControl");
    this.subtitlesControlAdapter.toJson(writer, response.subtitlesControl);
    // Closing the object here matches beginObject above; the writer rejects unbalanced nesting.
    writer.endObject();
  }
}
