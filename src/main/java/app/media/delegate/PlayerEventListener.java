/*
 * Reacts to player events by preparing the next media provider and sometimes switching to it. The
 * event code comes from event.l(). Code 1 always calls prepareNextProvider. Code 2 makes sure a
 * next provider exists and, when autoplay applies, installs it on the fragment's player view.
 * Every other code returns with no effect.
 */
package app.media.delegate;

import com.evnorix.ottplayer.OttPlayerFragment;
import com.evnorix.ottplayer.utils.events.Event;

import common.player.events.PlaybackEventObserver;

import kotlin.jvm.internal.Intrinsics;

import net.zenvatra.novaplus.player.media.NovaMediaProvider;
import net.zenvatra.novaplus.player.model.parcelable.PlayerData;

public final class PlayerEventListener implements PlaybackEventObserver {
    public final OttPlayerFragment fragment;
    public final NovaMediaProvider mediaProvider;

    public PlayerEventListener(NovaMediaProvider mediaProvider, OttPlayerFragment fragment) {
        this.mediaProvider = mediaProvider;
        this.fragment = fragment;
    }

    @Override
    public void onEvent(Event event) {
        PlayerData.AutoPlayControl.AutoPlayMode autoPlayMode;
        PlayerData.AutoPlayControl.AutoPlayMode autoPlayMode2 = PlayerData.AutoPlayControl.AutoPlayMode.OFF;
        Intrinsics.checkNotNullParameter(event, "event");
        int l = event.l();
        if (l != 1) {
            if (l != 2) {
                return;
            }
            NovaMediaProvider mediaProvider = this.mediaProvider;
            // prepareNextProvider runs here only when no next provider is held, so repeated code-2
            // events don't call it again once nextProvider is set.
            if (mediaProvider.nextProvider == null) {
                NovaMediaProvider.prepareNextProvider(mediaProvider);
            }
            NovaMediaProvider novaMediaProvider = this.mediaProvider;
            MediaProviderDelegate mediaProviderDelegate = novaMediaProvider.playerController;
            PlayerData.AutoPlayControl autoPlayControl = mediaProviderDelegate.playerData.autoPlayControl;
            if (autoPlayControl == null) {
                autoPlayMode = null;
            } else {
                autoPlayMode = autoPlayControl.nextVideoAutoplayMode;
            }
            // A missing autoPlayControl, or a missing mode, counts as OFF, so a stream without
            // autoplay settings never switches.
            if (autoPlayMode == null) {
                autoPlayMode = autoPlayMode2;
            }
            // Switching needs both a mode other than OFF and the delegate's autoplayActive flag.
            // If nextProvider is still null, nothing happens.
            if (autoPlayMode != autoPlayMode2 && mediaProviderDelegate.autoplayActive) {
                NovaMediaProvider novaMediaProvider2 = novaMediaProvider.nextProvider;
                if (novaMediaProvider2 != null) {
                    this.fragment.getPlayerView().setMediaProvider(novaMediaProvider2);
                    return;
                }
                return;
            }
            return;
        }
        // Code 1 calls prepareNextProvider even when a next provider already exists.
        NovaMediaProvider.prepareNextProvider(this.mediaProvider);
    }
}
