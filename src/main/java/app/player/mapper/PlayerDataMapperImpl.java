/*
 * Converts network stream and domain models into the player's PlayerData types, and derives
 * analytics parameters from PlayerData. The main path is toPlayerData. It copies the plain stream
 * fields, hands content conversion to toContent, and rebuilds DRM headers, autoplay settings,
 * product placement and subtitles as player-side types. It uses mapPlayMode and mapPlayPosition to
 * translate enum values by ordinal. The class holds no state, so each method depends only on its
 * arguments. Missing optional blocks become null, while missing subtitle and genre lists become
 * EmptyList.
 */
package app.player.mapper;

import app.download.ContentKind;
import app.download.LiveChannel;
import app.download.PlanType;
import app.domain.playback.DrmSystem;
import app.domain.playback.StreamFormat;

import app.nova.fade.CollectionUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

import net.zenvatra.novaplus.domain.AutoPlayContent;
import net.zenvatra.novaplus.domain.Content;
import net.zenvatra.novaplus.domain.CustomField;
import net.zenvatra.novaplus.domain.DownloadInfo;
import net.zenvatra.novaplus.domain.analytics.AnalyticsVideoParams;
import net.zenvatra.novaplus.player.model.parcelable.PlayerData;
import net.zenvatra.novaplus.streams.model.PlayerStream;

public final class PlayerDataMapperImpl implements PlayerDataMapper {
    @Override
    public AnalyticsVideoParams toAnalyticsParams(PlayerData playerData, String str) {
        CustomField customField;
        CustomField customField2;
        String str2;
        CustomField customField3;
        CustomField customField4;
        String str3;
        String categoryId;
        Intrinsics.checkNotNullParameter(playerData, "playerData");
        // The result combines content fields with four lookups in playerData.properties. Each
        // lookup takes the first CustomField whose name matches exactly, and falls back to
        // "unknown" when no property matches or the value is null.
        String str4 = playerData.content.contentId;
        Iterator<CustomField> it = playerData.properties.iterator();
        // A linear scan: break leaves the match in customField, and running out of properties
        // leaves null.
        while (true) {
            if (!it.hasNext()) {
                customField = null;
                break;
            }
            customField = it.next();
            if (Intrinsics.areEqual(customField.name, "analyticsShowId")) {
                break;
            }
        }
        CustomField customField5 = customField;
        // str5 is first the "unknown" fallback for show id and title, and is later reassigned to
        // hold the show type. The id and title fallbacks must therefore be taken before that
        // reassignment.
        String str5 = "unknown";
        if (customField5 == null || (str2 = customField5.value) == null) {
            str2 = str5;
        }
        Iterator<CustomField> it2 = playerData.properties.iterator();
        while (true) {
            if (!it2.hasNext()) {
                customField2 = null;
                break;
            }
            customField2 = it2.next();
            if (Intrinsics.areEqual(customField2.name, "analyticsShowTitle")) {
                break;
            }
        }
        CustomField customField6 = customField2;
        if (customField6 == null || (str3 = customField6.value) == null) {
            str3 = str5;
        }
        Iterator<CustomField> it3 = playerData.properties.iterator();
        while (true) {
            if (!it3.hasNext()) {
                customField3 = null;
                break;
            }
            customField3 = it3.next();
            if (Intrinsics.areEqual(customField3.name, "analyticsShowCategoryId")) {
                break;
            }
        }
        CustomField customField7 = customField3;
        // str6 is the fallback for category and type. Later the str argument overwrites it when
        // str is not null, so the final parameter is "unknown" only when str is null.
        String str6 = "unknown";
        if (customField7 == null || (categoryId = customField7.value) == null) {
            categoryId = str6;
        }
        Iterator<CustomField> it4 = playerData.properties.iterator();
        while (true) {
            if (!it4.hasNext()) {
                customField4 = null;
                break;
            }
            customField4 = it4.next();
            if (Intrinsics.areEqual(customField4.name, "analyticsShowType")) {
                break;
            }
        }
        CustomField customField8 = customField4;
        // A missing analyticsShowType takes str6, which still holds "unknown" here because the
        // override from str comes afterwards.
        if (customField8 == null || (str5 = customField8.value) == null) {
            str5 = str6;
        }
        String str7 = playerData.content.contentTitle;
        String name4 = playerData.content.contentType.name();
        // The enum constant's name in lower case; for example, a constant named SERIES would give
        // "series".
        String lowerCase = name4.toLowerCase();
        Intrinsics.checkNotNullExpressionValue(lowerCase, "this as java.lang.String).toLowerCase()");
        Integer num2 = playerData.streamLength;
        // A missing stream length becomes 0, and the int widens to long, so 5400 stays 5400.
        long longValue = (long) (num2 == null ? 0 : num2.intValue());
        if (str != null) {
            str6 = str;
        }
        // The distribution method's enum name is lowercased in the same way as the content type.
        String name5 = playerData.content.distributionMethod.name();
        String lowerCase2 = name5.toLowerCase();
        Intrinsics.checkNotNullExpressionValue(lowerCase2, "this as java.lang.String).toLowerCase()");
        return new AnalyticsVideoParams(str4, str2, str3, categoryId, str5, str7, lowerCase, longValue, str6, lowerCase2);
    }

    @Override
    public PlayerData.Content toLiveChannelContent(LiveChannel liveChannel) {
        String str;
        List iVar;
        String str2;
        PlanType planType;
        List list;
        Intrinsics.checkNotNullParameter(liveChannel, "liveChannel");
        // Id and logo pass through unchanged, a null name becomes an empty string, and the kind is
        // always LIVE_CHANNEL.
        String str3 = liveChannel.id;
        String str4 = liveChannel.name;
        if (str4 == null) {
            str = "";
        } else {
            str = str4;
        }
        ContentKind contentKind = ContentKind.LIVE_CHANNEL;
        String str5 = liveChannel.logo;
        // Plan type, description and genres come from currentlyPlaying. When it is null, or its
        // distribution method is null, the plan type defaults to AVOD. A null currentlyPlaying
        // also leaves the description null and turns genres into EmptyList.
        Content content3 = liveChannel.currentlyPlaying;
        if (content3 == null) {
            planType = null;
        } else {
            planType = content3.distributionMethod;
        }
        if (planType == null) {
            planType = PlanType.AVOD;
        }
        Content content4 = liveChannel.currentlyPlaying;
        if (content4 == null) {
            str2 = null;
        } else {
            str2 = content4.description;
        }
        Content content5 = liveChannel.currentlyPlaying;
        if (content5 != null) {
            list = content5.genres;
        } else {
            list = null;
        }
        if (list == null) {
            iVar = EmptyList.INSTANCE;
        } else {
            iVar = list;
        }
        return new PlayerData.Content(str3, str, contentKind, str5, planType, str2, iVar);
    }

    @Override
    public PlayerData toPlayerData(PlayerStream playerStream) {
        String adsUrl;
        PlayerData.AutoPlayControl autoPlayControl;
        PlayerData.Drm drm;
        Intrinsics.checkNotNullParameter(playerStream, "playerStream");
        // Plain fields are copied unchanged. Nested stream blocks are rebuilt below as player-side
        // types, or left null when they are absent.
        Integer num = playerStream.streamLength;
        String str = playerStream.url;
        StreamFormat streamFormat = playerStream.videoType;
        Integer num2 = playerStream.watchedTime;
        List<CustomField> list = playerStream.properties;
        String str2 = playerStream.tracking;
        PlayerStream.AdsPlaylist adsPlaylist = playerStream.ads;
        // Only the ads playlist URL is kept; a stream without an ads block gives a null adsUrl.
        if (adsPlaylist == null) {
            adsUrl = null;
        } else {
            adsUrl = adsPlaylist.url;
        }
        DownloadInfo downloadInfo = playerStream.downloadInfo;
        boolean z2 = playerStream.allowCasting;
        PlayerStream.StreamKind streamKind = playerStream.kind;
        Content content = playerStream.content;
        // toContent's null check throws if playerStream.content is null.
        PlayerData.Content content2 = toContent(content);
        PlayerStream.Drm drm2 = playerStream.drm;
        if (drm2 == null) {
            drm = null;
        } else {
            DrmSystem drmSystem = drm2.type;
            String str3 = drm2.licenseUrl;
            Iterable collection = drm2.licenseRequestHeaders;
            // Each license request header becomes a CustomField with the same name and value, kept
            // in iteration order. The DRM system and license URL are copied as they are.
            ArrayList<CustomField> arrayList2 = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(collection, 10));
            for (PlayerStream.Drm.LicenseRequestHeader licenseRequestHeader : (Iterable<PlayerStream.Drm.LicenseRequestHeader>) collection) {
                arrayList2.add(new CustomField(licenseRequestHeader.name, licenseRequestHeader.value));
            }
            drm = new PlayerData.Drm(drmSystem, str3, arrayList2);
        }
        AutoPlayContent autoPlayContent = playerStream.autoPlay;
        PlayerData.AutoPlayContent autoPlayContent2 = null;
        if (autoPlayContent != null) {
            Intrinsics.checkNotNullParameter(autoPlayContent, "content");
            // Autoplay content is copied field by field into the player-side type, and stays null
            // when the stream has no autoPlay block.
            autoPlayContent2 = new PlayerData.AutoPlayContent(autoPlayContent.id, autoPlayContent.title, autoPlayContent.type, autoPlayContent.image, autoPlayContent.distributionMethod, autoPlayContent.description, autoPlayContent.episodeTitle, autoPlayContent.showTitle, autoPlayContent.seasonTitle, autoPlayContent.productionYear, autoPlayContent.ageRestriction, autoPlayContent.length);
        }
        PlayerStream.AutoPlayControl autoPlayControl2 = playerStream.autoPlayControl;
        if (autoPlayControl2 == null) {
            autoPlayControl = null;
        } else {
            // Modes and positions are translated only when present, so a null value stays null and
            // never reaches mapPlayMode or mapPlayPosition. The integer durations and thresholds
            // copy straight across.
            PlayerStream.AutoPlayControl.AutoPlayMode autoPlayMode = autoPlayControl2.skipIntroMode;
            PlayerData.AutoPlayControl.AutoPlayMode playMode = autoPlayMode == null ? null : mapPlayMode(autoPlayMode);
            PlayerStream.AutoPlayControl.AutoPlayPosition autoPlayPosition = autoPlayControl2.skipIntroOfferPosition;
            PlayerData.AutoPlayControl.AutoPlayPosition playPosition = autoPlayPosition == null ? null : mapPlayPosition(autoPlayPosition);
            int i = autoPlayControl2.skipIntroOfferDuration;
            PlayerStream.AutoPlayControl.AutoPlayMode autoPlayMode2 = autoPlayControl2.nextVideoAutoplayMode;
            PlayerData.AutoPlayControl.AutoPlayMode playMode2 = autoPlayMode2 == null ? null : mapPlayMode(autoPlayMode2);
            PlayerStream.AutoPlayControl.AutoPlayPosition autoPlayPosition2 = autoPlayControl2.nextVideoOfferPosition;
            PlayerData.AutoPlayControl.AutoPlayPosition playPosition2 = autoPlayPosition2 == null ? null : mapPlayPosition(autoPlayPosition2);
            int i2 = autoPlayControl2.nextVideoOfferDuration;
            int i3 = autoPlayControl2.skipNextVideoOfferWhenLengthIsLessThan;
            int i4 = autoPlayControl2.stopAutoplayWhenOnWifiAfter;
            int i5 = autoPlayControl2.stopAutoplayWhenOnMobileDataAfter;
            autoPlayControl = new PlayerData.AutoPlayControl(playMode, playPosition, i, playMode2, playPosition2, i2, i3, i4, i5);
        }
        PlayerStream.ProductPlacement productPlacement = playerStream.productPlacement;
        // Product placement timings and location copy across unchanged; a missing block gives
        // null.
        PlayerData.ProductPlacement productPlacement2 = productPlacement == null ? null : new PlayerData.ProductPlacement(productPlacement.startShowDelay, productPlacement.midrollShowDelay, productPlacement.endShowOffset, productPlacement.displayTime, productPlacement.minShowInterval, productPlacement.location);
        Iterable arrayList3 = playerStream.subtitles;
        ArrayList arrayList4 = null;
        if (arrayList3 != null) {
            // Subtitles are rebuilt in order, keeping language name, code, URL and selected flag.
            // A null list is replaced by EmptyList in the call below.
            arrayList4 = new ArrayList(CollectionUtils.collectionSizeOrDefault(arrayList3, 10));
            for (PlayerStream.Subtitles subtitles : (Iterable<PlayerStream.Subtitles>) arrayList3) {
                arrayList4.add(new PlayerData.Subtitles(subtitles.languageName, subtitles.languageCode, subtitles.url, subtitles.selected));
            }
        }
        PlayerStream.SubtitlesControl subtitlesControl = playerStream.subtitlesControl;
        // A missing subtitlesControl gives null, and only showSubtitles is carried into
        // PlayerData.SubtitlesControl.
        return new PlayerData(false, num, str, streamFormat, num2, list, str2, adsUrl, downloadInfo, z2, streamKind, content2, drm, autoPlayContent2, autoPlayControl, productPlacement2, arrayList4 == null ? EmptyList.INSTANCE : arrayList4, subtitlesControl == null ? null : new PlayerData.SubtitlesControl(subtitlesControl.showSubtitles), false, 262145);
    }

    @Override
    public PlayerData.Content toContent(Content content) {
        // A field-for-field copy of id, title, type, image, distribution method, description and
        // genres. A null content throws.
        Intrinsics.checkNotNullParameter(content, "content");
        return new PlayerData.Content(content.id, content.title, content.type, content.image, content.distributionMethod, content.description, content.genres);
    }

    @Override
    public PlayerData.Content toAutoPlayContent(PlayerData.AutoPlayContent autoPlayContent) {
        Intrinsics.checkNotNullParameter(autoPlayContent, "autoPlayContent");
        // Autoplay items carry no genres, so genres are always EmptyList here. Episode, show and
        // season titles, year, age restriction and length are dropped.
        return new PlayerData.Content(autoPlayContent.contentId, autoPlayContent.contentTitle, autoPlayContent.contentType, autoPlayContent.imageUrl, autoPlayContent.distributionMethod, autoPlayContent.description, EmptyList.INSTANCE);
    }

    public final PlayerData.AutoPlayControl.AutoPlayMode mapPlayMode(PlayerStream.AutoPlayControl.AutoPlayMode autoPlayMode) {
        // Maps by ordinal: 0 to SILENT, 1 to THUMBNAIL, 2 to OFF, and any other ordinal throws
        // NoWhenBranchMatchedException. The result therefore depends on the declaration order of
        // the stream enum's constants.
        int ordinal = autoPlayMode.ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal == 2) {
                    return PlayerData.AutoPlayControl.AutoPlayMode.OFF;
                }
                throw new NoWhenBranchMatchedException();
            }
            return PlayerData.AutoPlayControl.AutoPlayMode.THUMBNAIL;
        }
        return PlayerData.AutoPlayControl.AutoPlayMode.SILENT;
    }

    public final PlayerData.AutoPlayControl.AutoPlayPosition mapPlayPosition(PlayerStream.AutoPlayControl.AutoPlayPosition autoPlayPosition) {
        PlayerData.AutoPlayControl.AutoPlayPosition.PositionType positionType;
        // Ordinal 0 gives ABSOLUTE_TIME, ordinal 1 gives PERCENTAGE, and any other ordinal throws.
        // value is copied unchanged, so a type at ordinal 1 with value 90 yields PERCENTAGE with
        // 90.
        int ordinal = autoPlayPosition.type.ordinal();
        if (ordinal != 0) {
            if (ordinal == 1) {
                positionType = PlayerData.AutoPlayControl.AutoPlayPosition.PositionType.PERCENTAGE;
            } else {
                throw new NoWhenBranchMatchedException();
            }
        } else {
            positionType = PlayerData.AutoPlayControl.AutoPlayPosition.PositionType.ABSOLUTE_TIME;
        }
        return new PlayerData.AutoPlayControl.AutoPlayPosition(positionType, autoPlayPosition.value);
    }
}
