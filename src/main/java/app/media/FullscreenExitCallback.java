/*
 * One-shot callback on the caller activity's fragment manager that moves the player view back when
 * fullscreen ends. On the first OttPlayerFragment view created, it takes the recorded fullscreen
 * activity's player as the source and the new fragment as the destination. It then schedules the
 * flag reset and unregisters itself.
 */
package app.media;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.evnorix.ottplayer.OttPlayerFragment;

import app.logging.DebugLogger;

/**
 * Exit fullscreen
 */
@SuppressWarnings("WeakerAccess") public final class FullscreenExitCallback extends FragmentManager.FragmentLifecycleCallbacks {
  public final FullscreenHandler fullscreenHandler;
  public final FragmentActivity activity;

  public FullscreenExitCallback(FullscreenHandler fullscreenHandler,
      FragmentActivity activity) {
    this.fullscreenHandler = fullscreenHandler;
    this.activity = activity;
  }

  @Override public void onFragmentViewCreated(FragmentManager fm, Fragment f, View v, Bundle savedInstanceState) {
    if(!(f instanceof OttPlayerFragment)) return;

    DebugLogger.INSTANCE.log("FullscreenHandler", "onFragmentViewCreated()");
    OttPlayerFragment originFragment =
        fullscreenHandler.fullscreenActivity == null ? null : fullscreenHandler.fullscreenActivity.getOttPlayer();
    // Fails fast when no fullscreen activity was recorded or it has no player, because there is no
    // view to move back.
    if(originFragment == null) {
      throw new IllegalStateException("Unknown OttPlayerFullscreenActivity");
    }
    final OttPlayerFragment fullscreenPlayer = (OttPlayerFragment) f;
    FullscreenHandler.movePlayerView(fullscreenHandler, originFragment, fullscreenPlayer, false);
    // Clear the fullscreen-changing flag on a later pass of the UI loop
    v.post(new FragmentFlagResetRunnable(f));
    // This is the same fragment manager FullscreenHandler registered the callback on, so removal
    // matches.
    activity.getSupportFragmentManager().unregisterFragmentLifecycleCallbacks(this);
  }
}
