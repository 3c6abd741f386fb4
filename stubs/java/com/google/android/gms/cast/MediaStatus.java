// Stand-in: com.google.android.gms.cast.MediaStatus (play-services-cast is not served): the receiver's playback
// state, parcelled as cast.internal.media.MediaStatusCreator reads it.
package com.google.android.gms.cast;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import cast.internal.media.MediaStatusCreator;
import lib.play.services.core.internal.binder.ParcelWriter;

/**
 * This stub exposes only six accessors. The public class also has getters such as
 * getMediaSessionId, getPlaybackRate, getIdleReason, getStreamVolume, isMute, getQueueItems,
 * getAdBreakStatus, getLiveSeekableRange and getQueueData. Here those values are only written to
 * the parcel.
 */
public class MediaStatus implements Parcelable {
    public static final int PLAYER_STATE_UNKNOWN = 0;
    public static final int PLAYER_STATE_IDLE = 1;
    public static final int PLAYER_STATE_PLAYING = 2;
    public static final int PLAYER_STATE_PAUSED = 3;
    public static final int PLAYER_STATE_BUFFERING = 4;
    public static final int PLAYER_STATE_LOADING = 5;

    @SuppressWarnings("unchecked")
    public static final Parcelable.Creator<MediaStatus> CREATOR = new MediaStatusCreator();

    private final MediaInfo mediaInfo;
    private final long mediaSessionId;
    private final int currentItemId;
    private final double playbackRate;
    private final int playerState;
    private final int idleReason;
    private final long streamPosition;
    private final long supportedMediaCommands;
    private final double volume;
    private final boolean isMute;
    private final long[] activeTrackIds;
    private final int loadingItemId;
    private final int preloadedItemId;
    private final String customDataJson;
    private final int queueRepeatMode;
    private final List<MediaQueueItem> queueItems;
    private final boolean isPlayingAd;
    private final AdBreakStatus adBreakStatus;
    private final VideoInfo videoInfo;
    private final MediaLiveSeekableRange liveSeekableRange;
    private final MediaQueueData queueData;

    public MediaStatus(MediaInfo mediaInfo, long mediaSessionId, int currentItemId, double playbackRate,
            int playerState, int idleReason, long streamPosition, long supportedMediaCommands, double volume,
            boolean isMute, long[] activeTrackIds, int loadingItemId, int preloadedItemId, String customDataJson,
            int queueRepeatMode, List<MediaQueueItem> queueItems, boolean isPlayingAd, AdBreakStatus adBreakStatus,
            VideoInfo videoInfo, MediaLiveSeekableRange liveSeekableRange, MediaQueueData queueData) {
        this.mediaInfo = mediaInfo;
        this.mediaSessionId = mediaSessionId;
        this.currentItemId = currentItemId;
        this.playbackRate = playbackRate;
        this.playerState = playerState;
        this.idleReason = idleReason;
        this.streamPosition = streamPosition;
        this.supportedMediaCommands = supportedMediaCommands;
        this.volume = volume;
        this.isMute = isMute;
        this.activeTrackIds = activeTrackIds;
        this.loadingItemId = loadingItemId;
        this.preloadedItemId = preloadedItemId;
        this.customDataJson = customDataJson;
        this.queueRepeatMode = queueRepeatMode;
        this.queueItems = queueItems;
        this.isPlayingAd = isPlayingAd;
        this.adBreakStatus = adBreakStatus;
        this.videoInfo = videoInfo;
        this.liveSeekableRange = liveSeekableRange;
        this.queueData = queueData;
    }

    public MediaInfo getMediaInfo() {
        return mediaInfo;
    }

    public int getPlayerState() {
        return playerState;
    }

    /** Position in ms at the time of this status. */
    public long getStreamPosition() {
        return streamPosition;
    }

    public long[] getActiveTrackIds() {
        return activeTrackIds;
    }

    public boolean isPlayingAd() {
        return isPlayingAd;
    }

    public VideoInfo getVideoInfo() {
        return videoInfo;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelWriter.beginObjectHeader(parcel);
        ParcelWriter.writeParcelable(parcel, 2, mediaInfo, flags);
        ParcelWriter.writeLong(parcel, 3, mediaSessionId);
        ParcelWriter.writeInt(parcel, 4, currentItemId);
        ParcelWriter.writeDouble(parcel, 5, playbackRate);
        ParcelWriter.writeInt(parcel, 6, playerState);
        ParcelWriter.writeInt(parcel, 7, idleReason);
        ParcelWriter.writeLong(parcel, 8, streamPosition);
        ParcelWriter.writeLong(parcel, 9, supportedMediaCommands);
        ParcelWriter.writeDouble(parcel, 10, volume);
        ParcelWriter.writeBoolean(parcel, 11, isMute);
        ParcelWriter.writeLongArray(parcel, 12, activeTrackIds);
        ParcelWriter.writeInt(parcel, 13, loadingItemId);
        ParcelWriter.writeInt(parcel, 14, preloadedItemId);
        ParcelWriter.writeString(parcel, 15, customDataJson);
        ParcelWriter.writeInt(parcel, 16, queueRepeatMode);
        ParcelWriter.writeTypedList(parcel, 17, queueItems);
        ParcelWriter.writeBoolean(parcel, 18, isPlayingAd);
        ParcelWriter.writeParcelable(parcel, 19, adBreakStatus, flags);
        ParcelWriter.writeParcelable(parcel, 20, videoInfo, flags);
        ParcelWriter.writeParcelable(parcel, 21, liveSeekableRange, flags);
        ParcelWriter.writeParcelable(parcel, 22, queueData, flags);
        ParcelWriter.finishObjectHeader(parcel, start);
    }
}
