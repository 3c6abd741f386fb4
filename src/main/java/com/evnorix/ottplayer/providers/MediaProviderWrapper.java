/*
 * Forwards every MediaProvider call to an inner provider, so subclasses only override the calls
 * they change. The inner provider must be set through setInternalMediaProvider before any other
 * method runs, because each one goes through getInternalMediaProvider. attach stores the player
 * fragment and then calls onAttach on the inner provider; detach calls onDetach and then clears
 * the fragment, so the reference is held for as long as the inner provider is attached. Equality
 * and hashing also go through the inner provider, so a wrapper matches the provider it wraps.
 */
package com.evnorix.ottplayer.providers;

import android.content.Context;
import android.graphics.Bitmap;

import app.collections.i;

import com.evnorix.ottplayer.MediaProvider;
import com.evnorix.ottplayer.NextPlayController;
import com.evnorix.ottplayer.OttPlayerFragment;
import com.evnorix.ottplayer.model.MediaInfo;

import java.util.Date;

import player.ads.AdPlaybackHost;
import app.player.model.PlaybackError;

public abstract class MediaProviderWrapper implements MediaProvider {
    /**
     * Public and unset until setInternalMediaProvider or a direct assignment; every forwarded call
     * reads it through the getter below.
     */
    public MediaProvider internalMediaProvider;
    /**
     * Set by attach and cleared by detach; nothing else in this class reads it.
     */
    public OttPlayerFragment ottPlayerFragment;

    public final MediaProvider getInternalMediaProvider(){
        MediaProvider mediaProvider = this.internalMediaProvider;
        // When the inner provider is unset, the getter ends in an exception instead of returning
        // null, so callers never get a null provider.
        if(mediaProvider == null) {
            i.l("internalMediaProvider");
            throw null;
        }
        return mediaProvider;
    }

    public final void setInternalMediaProvider(MediaProvider provider){
        i.e(provider, "<set-?>");
        this.internalMediaProvider = provider;
    }

    @Override
    public MediaProvider.Result loadOnline(Context context) {
        return this.getInternalMediaProvider().loadOnline(context);
    }

    @Override
    public boolean isLive() {
        return this.getInternalMediaProvider().isLive();
    }

    @Override
    public MediaInfo getMediaInfo() {
        return this.getInternalMediaProvider().getMediaInfo();
    }

    @Override
    public boolean isAvailableAt(Date date) {
        return this.getInternalMediaProvider().isAvailableAt(date);
    }

    @Override
    public NextPlayController getNextPlayController() {
        return this.getInternalMediaProvider().getNextPlayController();
    }

    @Override
    public AdPlaybackHost getAdPlaybackHost() {
        return this.getInternalMediaProvider().getAdPlaybackHost();
    }

    @Override
    public void detach() {
        // The inner provider is told first, while the fragment reference is still held.
        this.getInternalMediaProvider().onDetach();
        this.ottPlayerFragment = null;
    }

    @Override
    public MediaProvider.Description getPrimaryDescription(Context context) {
        i.e(context, "context");
        return this.getInternalMediaProvider().getPrimaryDescription(context);
    }

    @Override
    public MediaProvider.Description getSecondaryDescription(Context context) {
        i.e(context, "context");
        return this.getInternalMediaProvider().getSecondaryDescription(context);
    }

    @Override
    public Bitmap getThumbnail() {
        // The thumbnail calls map onto the inner provider's getBitmap and setBitmap.
        return this.getInternalMediaProvider().getBitmap();
    }

    @Override
    public void setThumbnail(Bitmap bitmap) {
        this.getInternalMediaProvider().setBitmap(bitmap);
    }

    @Override
    public boolean onError(PlaybackError playbackError) {
        i.e(playbackError, "error");
        return this.getInternalMediaProvider().onError(playbackError);
    }

    @Override
    public void attach(OttPlayerFragment ottPlayer) {
        i.e(ottPlayer, "ottPlayer");
        // The fragment is stored before onAttach runs, so the wrapper already holds it during that
        // callback.
        this.ottPlayerFragment = ottPlayer;
        this.getInternalMediaProvider().onAttach(ottPlayer);
    }

    @Override
    public void onPlayingChanged(boolean playing) {
        this.getInternalMediaProvider().onPlayingChanged(playing);
    }

    @Override
    public Long resolveSeekPosition(long position) {
        return this.getInternalMediaProvider().resolveSeekPosition(position);
    }


    @Override
    public boolean canSeekTo(long position) {
        return this.getInternalMediaProvider().canSeekTo(position);
    }

    @Override
    public void onFullscreenChanged(boolean fullscreen) {
        this.getInternalMediaProvider().onFullscreenChanged(fullscreen);
    }

    @Override
    public boolean isSeekable() {
        return this.getInternalMediaProvider().isSeekable();
    }

    @Override
    public void refresh() {
        this.getInternalMediaProvider().refresh();
    }

    // Equal to the wrapped provider itself or to any wrapper around an equal provider
    @Override
    public boolean equals(Object other) {
        // Short path: other is this same wrapper or is the inner provider itself.
        if(this != other && !i.a(this.getInternalMediaProvider(), other)) {
            MediaProvider provider = this.getInternalMediaProvider();
            boolean isWrapper = other instanceof MediaProviderWrapper;
            Object otherProvider = null;
            Object otherWrapper = null;
            // For a non-wrapper that failed the check above, otherProvider stays null, and the
            // comparison with the inner provider decides the result.
            if(isWrapper) {
                otherWrapper = other;
            }

            MediaProviderWrapper wrapper;
            if((wrapper = (MediaProviderWrapper)otherWrapper) != null) {
                otherProvider = wrapper.getInternalMediaProvider();
            }

            if(!i.a(provider, otherProvider)) {
                return false;
            }
        }

        return true;
    }

    @Override
    public int hashCode() {
        // Depends only on the inner provider, so two wrappers around equal providers hash alike;
        // for example, an inner hash of 29 gives 1000.
        return this.getInternalMediaProvider().hashCode() + 971;
    }

    @Override
    public int describeContents() {
        // No special contents are reported.
        return 0;
    }


}
