/*
 * Only loadOnline and getMediaInfo must be implemented; every other call has a default that does
 * nothing, returns a fixed value, or hands on to one core method. Overriding a core method (load,
 * attach, getMediaInfo, getThumbnail, getAdPlaybackHost, onError, release, resolveSeekPosition)
 * changes every name that hands on to it, while overriding one of the other names changes only
 * that name.
 */
package com.evnorix.ottplayer;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Parcelable;

import com.evnorix.ottplayer.model.MediaInfo;

import java.util.Date;

import app.player.model.PlaybackError;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import player.ads.AdPlaybackHost;

/**
 * The calls of {@link MediaProvider}. Callers name several of them in more than one form (load and
 * getResult, getThumbnail and getCoverImage, ...): each call has one method a provider overrides, and
 * the other forms hand on to it.
 */
public interface BaseMediaProvider extends Parcelable {

    // Loading.

    /** Loads the provider's streams from the network. */
    MediaProvider.Result loadOnline(Context context);

    /** Loads the streams to play: online unless the provider keeps its media (a download). */
    default MediaProvider.Result load(Context context) {
        // Example: a download provider overriding load also changes loadMedia, getResult,
        // createSource and getSource, while loadOnline stays the network path.
        return loadOnline(context);
    }

    default MediaProvider.Result loadMedia(Context context) {
        return load(context);
    }

    default MediaProvider.Result getResult(Context context) {
        return load(context);
    }

    default MediaProvider.Source createSource(Context context) {
        // MediaProvider.Result is a MediaProvider.Source, so the same loaded result is returned as
        // a Source.
        return load(context);
    }

    default MediaProvider.Source getSource(Context context) {
        return load(context);
    }

    // Player attachment.

    default void attach(OttPlayerFragment ottPlayer) {
    }

    default void onAttach(OttPlayerFragment ottPlayer) {
        attach(ottPlayer);
    }

    default void detach() {
    }

    default void onDetach() {
        detach();
    }

    // Media description.

    MediaInfo getMediaInfo();

    default MediaInfo getMetadata() {
        return getMediaInfo();
    }

    default MediaInfo mediaInfo() {
        return getMediaInfo();
    }

    /** The media now playing, i.e. this provider's media info. */
    default MediaInfo getCurrentMedia() {
        return getMediaInfo();
    }

    default void ensureMediaInfo() {
    }

    default boolean isLive() {
        MediaInfo info = getMediaInfo();
        // isLiveStream is a nullable Boolean: null info or a null flag counts as not live.
        return info != null && Boolean.TRUE.equals(info.isLiveStream);
    }

    default MediaProvider.Description getPrimaryDescription(Context context) {
        return null;
    }

    default MediaProvider.Description getSecondaryDescription(Context context) {
        return null;
    }

    // Cover image of the media.

    default Bitmap getThumbnail() {
        return null;
    }

    /**
     * The defaults keep no bitmap: setBitmap followed by getBitmap returns null unless
     * getThumbnail and setThumbnail are both overridden.
     */
    default void setThumbnail(Bitmap bitmap) {
    }

    default Bitmap getBitmap() {
        return getThumbnail();
    }

    default void setBitmap(Bitmap bitmap) {
        setThumbnail(bitmap);
    }

    default Bitmap getThumbnails() {
        return getThumbnail();
    }

    default void setThumbnails(Bitmap bitmap) {
        setThumbnail(bitmap);
    }

    default Bitmap thumbnail() {
        return getThumbnail();
    }

    default Bitmap getCoverImage() {
        return getThumbnail();
    }

    default Bitmap getCoverBitmap() {
        return getThumbnail();
    }

    // Scrubbing thumbnails and ads.

    default AdPlaybackHost getAdPlaybackHost() {
        return null;
    }

    default AdPlaybackHost getAdapter() {
        return getAdPlaybackHost();
    }

    default AdPlaybackHost thumbnailsProvider() {
        return getAdPlaybackHost();
    }

    // State.

    default boolean isEnabled() {
        return true;
    }

    /**
     * Does nothing by default, so isEnabled stays true.
     */
    default void setEnabled(boolean enabled) {
    }

    default boolean supportsCasting() {
        return true;
    }

    /** Providers of live streams are not downloaded. */
    default boolean isDownloadable() {
        // Follows isLive, so a provider with no media info yet counts as downloadable.
        return !isLive();
    }

    default boolean isExpired(Date date) {
        return false;
    }

    default boolean isAvailableAt(Date date) {
        // With the default isExpired, every date is available.
        return !isExpired(date);
    }

    default NextPlayController getNextPlayController() {
        // Null means there is no next-play controller for this media.
        return null;
    }

    // Playback.

    default void onReady(boolean ready) {
    }

    default void onPlaybackStarted() {
    }

    default void onPlayingChanged(boolean playing) {
    }

    default void onFullscreenChanged(boolean fullscreen) {
    }

    /** Returns true when the provider handled the error itself. */
    default boolean onError(PlaybackError error) {
        // False leaves the error to the player; handleError returns the same answer.
        return false;
    }

    default boolean handleError(PlaybackError error) {
        return onError(error);
    }

    /**
     * The player loaded the provider's media and plays it from now on. Wrappers hand it on to the provider they
     * wrap; Nova's providers set up their playback tracking under the name release.
     */
    default void refresh() {
        // Overriding release changes refresh too; a provider that overrides only refresh does not
        // run release from it.
        release();
    }

    default void release() {
    }

    /** Restarts a live stream from its start; the new streams go to callback. Nothing to do for others. */
    default void restartLive(Function1<? super MediaProvider.Result, Unit> callback) {
    }

    // Seeking.

    default boolean isSeekable() {
        // isSeekable and canSeekTo are independent: by default seeking is allowed, while canSeekTo
        // reports false for every position.
        return true;
    }

    default boolean canSeekTo(long position) {
        return false;
    }

    /** The position a seek to position goes to. */
    default Long resolveSeekPosition(long position) {
        // Boxed, so an override may return null; adjustPosition turns null back into the asked
        // position, while clampPosition passes null on.
        return position;
    }

    default Long clampPosition(long position) {
        return resolveSeekPosition(position);
    }

    default long adjustPosition(long position) {
        Long adjusted = resolveSeekPosition(position);
        // Example: if resolveSeekPosition gives null for 30000, adjustPosition returns 30000; if
        // it gives 25000, adjustPosition returns 25000.
        return adjusted == null ? position : adjusted;
    }

    default Long getLivePositionOr(long defValue) {
        // The default knows no live position and always returns defValue.
        return defValue;
    }

    default boolean seekClamped(long position) {
        // Both seek calls return false by default and seek nothing.
        return false;
    }

    default boolean seekToDate(Date date) {
        return false;
    }
}
