/*
 * Dispatches clicks on the player dashboard's buttons by view id to playback, mute, playlist
 * stepping, overlay switching, live and cast actions on the dashboard's player fragment and
 * controller. Before any action the controls are made visible, and afterwards auto-hide is
 * scheduled again, so a handled tap keeps the dashboard on screen for a fresh period. Clicks
 * arriving while the dashboard's root view is in the pressed state are dropped entirely.
 */
package app.nova.list;

import android.os.Bundle;
import android.view.View;

import com.evnorix.ottplayer.MediaProvider;
import com.evnorix.ottplayer.OttPlayerFragment;
import com.evnorix.ottplayer.nova.controller.NovaMediaController;
import com.evnorix.ottplayer.providers.MediaProviderList;

import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import net.zenvatra.voyo.sk.R;

import app.cast.player.OttPlayerView;
import app.nova.fade.CollectionUtils;
import lib.ott.player.listener.PlayerEventListener;
import lib.ott.player.listener.VolumeListener;
import app.logging.DebugLogger;
import app.player.model.CastDeviceState;
import app.util.Bundles;

public final class DashboardClickListener
  implements View.OnClickListener
{
  public final DashboardFragment fragment;
  
  public DashboardClickListener(DashboardFragment paramDashboardFragment)
  {
    fragment = paramDashboardFragment;
  }
  
  @Override
  public final void onClick(View paramView)
  {
    DashboardFragment dashboard = fragment;
    Intrinsics.checkNotNullParameter(dashboard, "this$0");
    if (!dashboard.requireView().isPressed())
    {
      dashboard.getController().setControlsVisible(true, true);
      int i = paramView.getId();
      if (i == R.id.dashboard_play)
      {
        dashboard.getPlayerFragment().setPlaying(!dashboard.getPlayerFragment().isPlaying());
        // After toggling playback the controls stay visible only when not casting.
        dashboard.getController().setControlsVisible(!dashboard.getPlayerFragment().isCasting(), true);
      }
      else if (i == R.id.dashboard_mute)
      {
        OttPlayerFragment playerFragment = dashboard.getPlayerFragment();
        // The new mute state is the inverse of the player view's current one, and the same value
        // goes to every state listener so they match the player.
        boolean muted = !playerFragment.getPlayerView().isMuted();
        playerFragment.getPlayerView().setMuted(muted);
        Iterator<VolumeListener> iterator = dashboard.getController().getStateListeners().iterator();
        while (iterator.hasNext()) {
          iterator.next().onMuteChanged(muted);
        }
      }
      else if (i == R.id.dashboard_previous)
      {
        MediaProvider provider = dashboard.getPlayerFragment().getMediaProvider2();
        if (provider != null)
        {
          // Previous and forward act only when findProvider yields a MediaProviderList for the
          // current provider, stepping its index by one; e.g. index 3 selects 2 for previous and 4
          // for forward.
          MediaProviderList list = (MediaProviderList)CollectionUtils.findProvider(provider, Reflection.getOrCreateKotlinClass(MediaProviderList.class));
          if (list != null) {
            list.selectProvider(list.index - 1);
          }
        }
      }
      else if (i == R.id.dashboard_forward)
      {
        MediaProvider provider = dashboard.getPlayerFragment().getMediaProvider2();
        if (provider != null)
        {
          MediaProviderList list = (MediaProviderList)CollectionUtils.findProvider(provider, Reflection.getOrCreateKotlinClass(MediaProviderList.class));
          if (list != null) {
            list.selectProvider(list.index + 1);
          }
        }
      }
      else if (i == R.id.dashboard_playlist)
      {
        NovaMediaController controller = dashboard.getController();
        // Playlist and chapters open the same ListFragment type, and only the mode string stored
        // under ListFragment:ARGUMENTS_MODE differs. The arguments are set before the fragment is
        // handed to the controller.
        Bundle bundle = Bundles.of("ListFragment:ARGUMENTS_MODE", "ListFragment:ARGUMENTS_MODE_PLAYLIST");
        ListFragment listFragment = new ListFragment();
        listFragment.setArguments(bundle);
        controller.showFragment(listFragment);
      }
      else if (i == R.id.dashboard_chapters)
      {
        NovaMediaController controller = dashboard.getController();
        Bundle bundle = Bundles.of("ListFragment:ARGUMENTS_MODE", "ListFragment:ARGUMENTS_MODE_CHAPTERS");
        ListFragment listFragment = new ListFragment();
        listFragment.setArguments(bundle);
        controller.showFragment(listFragment);
      }
      else if (i == R.id.dashboard_fullscreen)
      {
        dashboard.getPlayerFragment().setFullscreen(!dashboard.getPlayerFragment().isFullscreen());
      }
      else if (i == R.id.dashboard_settings)
      {
        dashboard.getController().showFragment((BaseOverlayFragment)new SettingsFragment());
      }
      else if (i == R.id.dashboard_live_button)
      {
        // A content position above 8000 jumps back to live, while 8000 or below on a live stream
        // restarts it instead. For example, 12000 calls backToLive2, while 5000 notifies listeners
        // and asks the provider to restart.
        if (dashboard.getPlayerFragment().getContentPosition2() > 8000L)
        {
          dashboard.getPlayerFragment().backToLive2();
        }
        else
        {
          OttPlayerView playerView = dashboard.getPlayerFragment().getPlayerView();
          if (playerView.isLiveStream())
          {
            // Every player event listener gets LIVE_RESTART before the provider restart is
            // requested, and the player view's fragment must be non-null here or the check throws.
            Iterator<PlayerEventListener> iterator = playerView.playerEventListeners.iterator();
            while (iterator.hasNext())
            {
              PlayerEventListener listener = iterator.next();
              OttPlayerFragment playerFragment = playerView.getFragment();
              Intrinsics.checkNotNull(playerFragment);
              listener.onPlayerEvent(playerFragment, PlayerEventListener.PlayerEvent.LIVE_RESTART);
            }
            DebugLogger.INSTANCE.log("Player", "liveRestart()");
            MediaProvider mediaProvider = playerView.getMediaProvider();
            if (mediaProvider != null) {
              // Without a media provider, only the listeners and the log see the restart.
              mediaProvider.restartLive(playerView.providerCallback);
            }
          }
        }
      }
      else if (i == R.id.dashboard_live)
      {
        dashboard.getPlayerFragment().backToLive2();
      }
      else if (i == R.id.dashboard_chromecast && dashboard.getPlayerFragment().getPlayerView().getCastDeviceState() != CastDeviceState.CONNECTING)
      {
        // The cast button is ignored while the cast device is connecting; otherwise casting is set
        // to the opposite of isPlayerActive().
        dashboard.getPlayerFragment().setCastingMedia2(!dashboard.getPlayerFragment().isPlayerActive());
      }
      // Runs for every id, unknown ones included, whenever the root view was not pressed.
      dashboard.getController().scheduleAutoHide();
    }
  }
}
