/*
 * Playback listener that, on the END state, selects the provider after the current index in its
 * MediaProviderList; for example, index 2 becomes 3. Every other state is ignored.
 */
package app.player.providers;

import app.listeners.PlaybackCallback;

import com.evnorix.ottplayer.providers.MediaProviderList;

public final class ProviderListEndListener implements PlaybackCallback {

  public final MediaProviderList providerList;

  public ProviderListEndListener(MediaProviderList providerList) {
    this.providerList = providerList;
  }

  @Override public void onPlaybackEvent(PlaybackCallback.PlaybackState event) {
    if (event == PlaybackCallback.PlaybackState.END) {
      // Move on to the next provider once playback has ended
      providerList.selectProvider(providerList.index + 1);
    }
  }
}
