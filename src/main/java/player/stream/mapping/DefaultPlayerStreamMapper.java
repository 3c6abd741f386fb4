/*
 * Turns a network PlayerStreamResponse into the domain PlayerStream in one map call. String codes
 * become enums, null Boolean flags become false, and null custom-field or DRM-header lists become
 * empty lists. Main content, autoplay content, download info and custom fields go to the three
 * injected converters. DRM, autoplay control, ads, product placement and subtitles are built
 * inline. mapAutoPlayPosition serves both the start and end positions of autoplay control. An
 * unknown video type or position type throws, while unknown DRM, autoplay-mode and ad-format
 * strings fall back to a default enum value. No state is kept beyond the converters, which are set
 * once in the constructor.
 */
package player.stream.mapping;

import app.domain.playback.AdFormat;
import app.domain.playback.DrmSystem;
import app.domain.playback.StreamFormat;
import app.domain.playback.StreamSource;
import app.home.mapper.ApiClient;
import app.home.mapper.ApiSession;
import app.home.mapper.ContentMapper;
import app.nova.fade.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

import net.zenvatra.novaplus.domain.AutoPlayContent;
import net.zenvatra.novaplus.domain.Content;
import net.zenvatra.novaplus.domain.DownloadInfo;
import net.zenvatra.novaplus.networking.model.ApiAutoPlayContent;
import net.zenvatra.novaplus.networking.model.ApiCustomField;
import net.zenvatra.novaplus.networking.model.ApiDownloadInfo;
import net.zenvatra.novaplus.networking.model.response.PlayerStreamResponse;
import net.zenvatra.novaplus.streams.model.PlayerStream;

import org.jetbrains.annotations.NotNull;
import org.json.JSONObject;

public final class DefaultPlayerStreamMapper implements PlayerStreamResponseMapper {

  /**
   * Used only inside map, once for each entry of the response's custom fields list.
   */
  @NotNull
  public final ApiClient customFieldConverter;
  @NotNull
  public final ContentMapper contentConverter;
  /**
   * Consulted only when the response carries download info; otherwise the stream gets null.
   */
  @NotNull
  public final ApiSession downloadInfoConverter;

  public DefaultPlayerStreamMapper(@NotNull ApiClient customFieldConverter, @NotNull ContentMapper contentConverter, @NotNull ApiSession downloadInfoConverter) {
    Intrinsics.checkNotNullParameter(customFieldConverter, "customFieldConverter");
    Intrinsics.checkNotNullParameter(contentConverter, "contentConverter");
    Intrinsics.checkNotNullParameter(downloadInfoConverter, "downloadInfoConverter");

    this.customFieldConverter = customFieldConverter;
    this.contentConverter = contentConverter;
    this.downloadInfoConverter = downloadInfoConverter;
  }

  @NotNull
  @Override
  public PlayerStream map(@NotNull PlayerStreamResponse playerStreamResponse) {
    Boolean bool;
    Intrinsics.checkNotNullParameter(playerStreamResponse, "playerStreamResponse");
    // A missing autoPlay flag is read as false, so the result always holds a primitive value.
    boolean autoPlay = (bool = playerStreamResponse.autoPlay) == null ?
        false :
        bool.booleanValue();
    Integer duration = playerStreamResponse.duration;
    String url = playerStreamResponse.url;
    StreamFormat videoType;
    // A null videoType fails here with a named error before the switch is reached.
    Intrinsics.checkNotNullParameter(playerStreamResponse.videoType, "string");
    // Matching is exact and case-sensitive, so a value such as "HLS" falls to the default branch
    // and throws.
    switch (playerStreamResponse.videoType) {
      case "dash":
        videoType = StreamFormat.DASH;
        break;
      case "hls":
        videoType = StreamFormat.HLS;
        break;
      case "mp4":
        videoType = StreamFormat.MP4;
        break;
      case "dai":
        videoType = StreamFormat.DAI;
        break;
      // An unsupported format aborts the whole mapping: the caller gets no PlayerStream at all,
      // not a partial one.
      default:
        throw new IllegalStateException(Intrinsics.stringPlus("Invalid videoType ", playerStreamResponse.videoType));
    }
    Integer startPosition = playerStreamResponse.startPosition;
    Content content = contentConverter.toDomain(playerStreamResponse.content);
    PlayerStream.Drm drm;
    PlayerStreamResponse.Drm responseDrm = playerStreamResponse.drm;
    // Without a DRM block the stream gets null drm, not a default Drm object.
    if (responseDrm == null) {
      drm = null;
    } else {
      DrmSystem type;
      String string = responseDrm.type;
      Intrinsics.checkNotNullParameter(string, "string");
      // Only "drm-widevine" is recognised. Any other non-null type maps to UNSUPPORTED instead of
      // failing the mapping.
      switch (string) {
        case "drm-widevine":
          type = DrmSystem.WIDEVINE;
          break;
        default:
          type = DrmSystem.UNSUPPORTED;
          break;
      }
      // The key system is only null-checked; it always maps to UNKNOWN.
      Intrinsics.checkNotNullParameter(responseDrm.keySystem, "string");
      StreamSource keySystem = StreamSource.UNKNOWN;
      String licenseUrl = responseDrm.licenseUrl;
      String certificateUrl = responseDrm.certificateUrl;
      List<PlayerStreamResponse.Drm.Header> responseHeaders = responseDrm.headers;
      List<PlayerStream.Drm.LicenseRequestHeader> headers;
      if (responseHeaders == null) {
        headers = null;
      } else {
        // The int argument only sets the initial capacity of the ArrayList, never its contents.
        headers = new ArrayList(CollectionUtils.collectionSizeOrDefault(responseHeaders, 10));
        // One LicenseRequestHeader is made for each response header, in the same order, with name
        // and value copied unchanged.
        for (PlayerStreamResponse.Drm.Header it : responseHeaders) {
          String str = it.name;
          String str2 = it.value;
          headers.add(new PlayerStream.Drm.LicenseRequestHeader(str, str2));
        }
      }
      // This guarantees the Drm object always gets a non-null header list, even when the response
      // omitted headers.
      List<PlayerStream.Drm.LicenseRequestHeader> drmHeaders = headers == null ? EmptyList.INSTANCE : headers;
      drm = new PlayerStream.Drm(type, keySystem, licenseUrl, certificateUrl, drmHeaders);
    }
    ApiAutoPlayContent autoPlayContent = playerStreamResponse.autoPlayContent;
    AutoPlayContent autoPlayContentt = autoPlayContent == null ?
        null :
        contentConverter.toAutoPlay(autoPlayContent);

    PlayerStream.AutoPlayControl autoPlayControl;
    PlayerStreamResponse.AutoPlayControl control = playerStreamResponse.autoPlayControl;
    if (control == null) {
      autoPlayControl = null;
    } else {
      PlayerStream.AutoPlayControl.AutoPlayMode id;
      String string = control.id;
      // An absent mode stays null rather than OFF, so a caller can tell a missing value from an
      // unrecognised one.
      if (string == null) {
        id = null;
      } else {
        Intrinsics.checkNotNullParameter(string, "string");
        // Apart from "silent" and "thumbnail", every string maps to OFF, including "off" itself
        // and any typo.
        switch (string) {
          case "silent":
            id = PlayerStream.AutoPlayControl.AutoPlayMode.SILENT;
            break;
          case "thumbnail":
            id = PlayerStream.AutoPlayControl.AutoPlayMode.THUMBNAIL;
            break;
          default:
            id = PlayerStream.AutoPlayControl.AutoPlayMode.OFF;
            break;
        }
      }
      PlayerStream.AutoPlayControl.AutoPlayPosition autoPlayPosition;
      // A start position with an unknown type makes mapAutoPlayPosition throw, which fails the
      // whole map call.
      PlayerStreamResponse.AutoPlayControl.AutoPlayPosition responseStartPosition = control.startPosition;
      if (responseStartPosition == null) {
        autoPlayPosition = null;
      } else {
        autoPlayPosition = mapAutoPlayPosition(responseStartPosition);
      }
      // The offsets, countdown, max duration and delay are passed through as nullable Integers,
      // without defaults or range checks.
      Integer startOffset = control.startOffset;
      PlayerStream.AutoPlayControl.AutoPlayMode endId;
      String endId2 = control.endId;
      if (endId2 == null) {
        endId = null;
      } else {
        Intrinsics.checkNotNullParameter(endId2, "string");
        // Uses the same mapping as the start mode: null stays null, and any unknown string becomes
        // OFF.
        switch (endId2) {
          case "silent":
            endId = PlayerStream.AutoPlayControl.AutoPlayMode.SILENT;
            break;
          case "thumbnail":
            endId = PlayerStream.AutoPlayControl.AutoPlayMode.THUMBNAIL;
            break;
          default:
            endId = PlayerStream.AutoPlayControl.AutoPlayMode.OFF;
            break;
        }
      }
      PlayerStream.AutoPlayControl.AutoPlayPosition endAutoPlayPosition;
      PlayerStreamResponse.AutoPlayControl.AutoPlayPosition responseEndPosition = control.endPosition;
      if (responseEndPosition == null) {
        endAutoPlayPosition = null;
      } else {
        endAutoPlayPosition = mapAutoPlayPosition(responseEndPosition);
      }
      Integer endOffset = control.endOffset;
      Integer countdown = control.countdown;
      Integer maxDuration = control.maxDuration;
      Integer delay = control.delay;
      autoPlayControl = new PlayerStream.AutoPlayControl(id, autoPlayPosition, startOffset, endId, endAutoPlayPosition, endOffset, countdown, maxDuration, delay);
    }


    PlayerStream.AdsPlaylist adsPlaylist;
    PlayerStreamResponse.Ads ads = playerStreamResponse.ads;
    // Without an ads block the stream has no playlist (null).
    if (ads == null) {
      adsPlaylist = null;
    } else {
      AdFormat adsPlaylistFormat;
      String string = ads.playlist.type;
      Intrinsics.checkNotNullParameter(string, "string");
      // Only "vmap1" is recognised; any other playlist type becomes UNKNOWN rather than an error.
      switch (string) {
        case "vmap1":
          adsPlaylistFormat = AdFormat.VMAP1;
          break;
        default:
          adsPlaylistFormat = AdFormat.UNKNOWN;
          break;
      }
      // The playlist's data string is passed on unchanged as the second constructor argument.
      String url2 = ads.playlist.data;
      adsPlaylist = new PlayerStream.AdsPlaylist(adsPlaylistFormat, url2);
    }

    ApiDownloadInfo apiDownloadInfo = playerStreamResponse.downloadInfo;
    DownloadInfo downloadInfo = apiDownloadInfo == null ?
        null :
        downloadInfoConverter.toDomain(apiDownloadInfo);
    List<ApiCustomField> customFieldsResponse = playerStreamResponse.customFields;
    List customFields = null;
    // Each custom field is converted individually and keeps its position in the list.
    if (customFieldsResponse != null) {
      ArrayList arrayList = new ArrayList(CollectionUtils.collectionSizeOrDefault(customFieldsResponse, 10));
      for (ApiCustomField it : customFieldsResponse) {
        arrayList.add(customFieldConverter.toDomain(it));
      }
      customFields = arrayList;
    }

    // Unlike subtitles, a missing custom fields list becomes an empty list, so consumers never see
    // null here.
    if (customFields == null) {
      customFields = EmptyList.INSTANCE;
    }
    JSONObject metadata = playerStreamResponse.metadata;
    // The metadata JSON object is turned back into text; absent metadata stays null.
    String metadataApi = metadata == null ?
        null :
        metadata.toString();

    boolean isLive;
    Boolean bool35 = playerStreamResponse.isLive;
    if (bool35 == null) {
      isLive = false;
    } else {
      isLive = bool35.booleanValue();
    }

    // Tracing the condition: "timeshift" gives TIMESHIFT, while "off", null or any other value
    // leaves the default OFF.
    PlayerStream.StreamKind streamKind = PlayerStream.StreamKind.OFF;
    String string = playerStreamResponse.watermark;
    if (!Intrinsics.areEqual(string, "off") && Intrinsics.areEqual(string, "timeshift")) {
      streamKind = PlayerStream.StreamKind.TIMESHIFT;
    }
    PlayerStream.ProductPlacement productPlacement;
    PlayerStreamResponse.ProductPlacement productPlacementResponse = playerStreamResponse.productPlacement;
    // A placement that is present but disabled also yields null, so consumers cannot tell disabled
    // from absent.
    if (productPlacementResponse == null) {
      productPlacement = null;
    } else if (productPlacementResponse.enabled) {
      int startTime = productPlacementResponse.startTime;
      int endTime = productPlacementResponse.endTime;
      int offsetX = productPlacementResponse.offsetX;
      int offsetY = productPlacementResponse.offsetY;
      int width = productPlacementResponse.width;
      String location = productPlacementResponse.location;
      productPlacement = new PlayerStream.ProductPlacement(startTime, endTime, offsetX, offsetY, width, location);
    } else {
      productPlacement = null;
    }
    List<PlayerStreamResponse.Subtitles> subtitlesResponse = playerStreamResponse.subtitles;
    List<PlayerStream.Subtitles> subtitles = null;
    // A missing subtitles list stays null in the result; it is not replaced by an empty list.
    if (subtitlesResponse != null) {
      ArrayList arrayList = new ArrayList(CollectionUtils.collectionSizeOrDefault(subtitlesResponse, 10));
      for (PlayerStreamResponse.Subtitles it : subtitlesResponse) {
        String languageName = it.languageName;
        String languageCode = it.languageCode;
        String subtitleUrl = it.url;
        Boolean bool2 = it.isDefault;
        // A missing isDefault flag counts as false, so only tracks explicitly marked default are
        // default.
        arrayList.add(new PlayerStream.Subtitles(languageName, languageCode, subtitleUrl, bool2 == null ?
            false :
            bool2.booleanValue()));
      }
      subtitles = arrayList;
    }
    PlayerStream.SubtitlesControl subtitlesControl;
    PlayerStreamResponse.SubtitlesControl subtitlesControlResponse = playerStreamResponse.subtitlesControl;
    if (subtitlesControlResponse == null) {
      subtitlesControl = null;
    } else {
      // Only the enabled flag carries over into the domain control.
      subtitlesControl = new PlayerStream.SubtitlesControl(subtitlesControlResponse.enabled);
    }

    // PlayerStream takes eighteen positional arguments, so this order must match its constructor
    // exactly. Swapping the Integer values duration and startPosition would still compile.
    return new PlayerStream(autoPlay, duration, url, videoType, startPosition, content, drm, autoPlayContentt, autoPlayControl, adsPlaylist, downloadInfo, customFields, metadataApi, isLive, streamKind, productPlacement, subtitles, subtitlesControl);
  }

  /**
   * Maps one autoplay position for both start and end. "absoluteTime" and "percentage" become
   * their Type values, and the numeric position is copied unchanged. The caller must pass a
   * non-null position; map checks this before calling.
   */
  public final PlayerStream.AutoPlayControl.AutoPlayPosition mapAutoPlayPosition(PlayerStreamResponse.AutoPlayControl.AutoPlayPosition autoPlayPosition) {
    PlayerStream.AutoPlayControl.AutoPlayPosition mapAutoPlayPosition;
    String string = autoPlayPosition.type;
    Intrinsics.checkNotNullParameter(string, "string");
    PlayerStream.AutoPlayControl.AutoPlayPosition.Type type;
    switch (string) {
      case "absoluteTime":
        type = PlayerStream.AutoPlayControl.AutoPlayPosition.Type.ABSOLUTE_TIME;
        break;
      case "percentage":
        type = PlayerStream.AutoPlayControl.AutoPlayPosition.Type.PERCENTAGE;
        break;
      default:
        // Here the error is IllegalArgumentException, whereas an unknown video type raises
        // IllegalStateException. Code that catches one kind will not see the other.
        throw new IllegalArgumentException(Intrinsics.stringPlus("Invalid AutoPlayPosition.Type ", string));
    }
    mapAutoPlayPosition = new PlayerStream.AutoPlayControl.AutoPlayPosition(type, autoPlayPosition.position);
    return mapAutoPlayPosition;
  }

}
