/*
 * One-shot fragment lifecycle callback that FullscreenHandler registers on the fullscreen
 * activity's fragment manager. When the view of the first OttPlayerFragment is created, it moves
 * the player view from the handler's originFragment into that fragment. It then unregisters
 * itself, and views of any other fragment type are ignored.
 */
package app.media;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.evnorix.ottplayer.OttPlayerFragment;

import app.logging.DebugLogger;

/**
 * Enter fullscreen
 */
public final class FullscreenEnterCallback extends FragmentManager.FragmentLifecycleCallbacks {
  public final FullscreenHandler fullscreenHandler;
  public final FragmentManager fragmentManager;

  public FullscreenEnterCallback(FullscreenHandler fullscreenHandler,
      FragmentManager fragmentManager) {
    this.fullscreenHandler = fullscreenHandler;
    this.fragmentManager = fragmentManager;
  }

  @Override public void onFragmentViewCreated(FragmentManager fm, Fragment f, View v, Bundle savedInstanceState) {
    if(!(f instanceof OttPlayerFragment)) return;

    DebugLogger.INSTANCE.log("FullscreenHandler", "onFragmentViewCreated()");
    final OttPlayerFragment fullscreenPlayer = (OttPlayerFragment) f;
    FullscreenHandler.movePlayerView(fullscreenHandler, fullscreenHandler.originFragment, fullscreenPlayer, true);
    // Unregistering here stops later player fragments in the same activity from starting another
    // move.
    fragmentManager.unregisterFragmentLifecycleCallbacks(this);
  }
}
