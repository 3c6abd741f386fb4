/*
 * Cover screen shown over the player. bind fills a cover image, a play icon, and either a live
 * badge or the duration from the player's media provider, then shows the controls and registers a
 * playback listener. When playback reaches PLAY, the listener hides the controls and asks the
 * controller to show a new DashboardFragment; unbind removes the listener again. A tap anywhere on
 * the root view goes to ResumeClickListener.
 */
package app.nova.list;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import x.g.b.e.j.a.j23;
import app.media.SafeCollection;
import app.nova.fade.CollectionUtils;
import app.listeners.PlaybackCallback;

import com.evnorix.ottplayer.MediaProvider;
import com.evnorix.ottplayer.model.MediaInfo;
import com.evnorix.ottplayer.model.VideoResolution;

import kotlin.Lazy;

import net.zenvatra.voyo.sk.R;

public final class ReplayOverlayFragment extends BaseOverlayFragment {

    public static final int DEFAULT_INDEX = 0;

    public final Lazy coverImage = CollectionUtils.bindView(this, R.id.cover_image);
    public final Lazy coverPlay = CollectionUtils.bindView(this, R.id.cover_play);
    public final Lazy coverDuration = CollectionUtils.bindView(this, R.id.cover_duration);
    public final Lazy coverLive = CollectionUtils.bindView(this, R.id.cover_live);

    /**
     * Constant true returned by isInteractive, so the inherited isActive also reports true.
     */
    public final boolean interactive = true;

    public final View.OnClickListener clickListener = new ResumeClickListener(this);

    public final PlaybackCallback playerListener = new PlaybackCallback() {
        @Override
        public void onPositionChanged(long position) {

        }

        @Override
        public void onProgress(long position, long duration) {

        }

        @Override
        public void onResolutionChanged(VideoResolution resolution) {
            j23.h1(this, resolution);
        }

        @Override
        public void onPlaybackStateChanged(PlaybackCallback.PlaybackState event) {
            if (event == PlaybackCallback.PlaybackState.PLAY){
                getController().setControlsVisible(false, false);
                getController().showFragment(new DashboardFragment());
            }
        }
    };

    @Override
    public void unbind() {
       ((SafeCollection) getPlayer().getPlaybackListeners()).remove(playerListener);
    }

    @Override
    public boolean isDetachable() {
        return false;
    }

    @Override
    public boolean isBackgroundVisible() {
        return false;
    }

    @Override
    public boolean isInteractive() {
        return interactive;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.nova_fragment_cover, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The click listener goes on the whole root view and is set after super, so it applies
        // whether or not bind ran.
        view.setOnClickListener(clickListener);
    }

    @Override
    public void bind() {

        final ImageView coverImageView = (ImageView)coverImage.getValue();
        final MediaProvider coverProvider = getPlayer().getMediaProvider();
        // A missing provider or bitmap leaves the cover image empty.
        coverImageView.setImageBitmap(coverProvider == null ? null : coverProvider.getCoverBitmap());
        ((ImageView)coverPlay.getValue()).setImageResource(R.drawable.nova_play);

        final MediaProvider mediaProvider = getPlayer().getMediaProvider();
        if (mediaProvider != null){
            final MediaInfo mediaInfo = mediaProvider.getMediaInfo();
            if (mediaInfo != null){
                // isLiveStream is a Boolean, so null counts as not live and the duration branch
                // runs.
                if (Boolean.TRUE.equals(mediaInfo.isLiveStream)){
                    ((View)coverLive.getValue()).setVisibility(View.VISIBLE);
                } else {
                    ((TextView)coverDuration.getValue()).setVisibility(View.VISIBLE);
                    final Number duration = mediaInfo.totalDuration;
                    // With no duration the view is still made visible and keeps whatever text it
                    // had.
                    if (duration != null){
                        ((TextView)coverDuration.getValue()).setText(j23.d1(duration.longValue(), null, null, null, 14));
                    }
                }
            }
        }

        // Controls are shown before the listener is added, so a later PLAY event hides them again.
        getController().setControlsVisible(true, true);
        ((SafeCollection) getPlayer().getPlaybackListeners()).add(playerListener);
    }

}
