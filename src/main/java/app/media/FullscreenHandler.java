/*
 * Coordinates moving a single player view between a caller activity's OttPlayerFragment and
 * OttPlayerFullscreenActivity. handleFullscreenChange records the origin fragment and the caller's
 * class name, then registers application-wide activity callbacks. Those callbacks attach
 * FullscreenEnterCallback when the fullscreen activity starts fresh and FullscreenExitCallback
 * when the caller activity is recreated, or move the view back directly when the caller simply
 * resumes. movePlayerView performs each transfer and notifies listeners. The three mutable fields
 * are shared with those callbacks, so handleFullscreenChange has to run before fullscreen starts.
 */
package app.media;

import android.app.Activity;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.evnorix.ottplayer.OttPlayerFragment;
import com.evnorix.ottplayer.OttPlayerFullscreenActivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Objects;

import lib.ott.player.listener.FullscreenListener;
import app.logging.DebugLogger;
import app.media.lifecycle.ActivityLifecycleCallbacksAdapter;
import kotlin.jvm.internal.Intrinsics;
import w.p.c.w_2;

public final class FullscreenHandler {

  public OttPlayerFullscreenActivity fullscreenActivity;
  public String fullscreenCallerClassName;
  public OttPlayerFragment originFragment;
  /**
   * One instance per handler; it removes itself from the application when the caller activity is
   * either recreated or resumed, which ends one fullscreen round trip.
   */
  public final ActivityLifecycleCallbacksAdapter lifecycleCallbacks =
      new ActivityLifecycleCallbacksAdapter() {

        // Any callbacks object declared inside FullscreenHandler counts as equal
        @Override public boolean equals(Object other) {
          return other != null && (Intrinsics.areEqual(other.getClass().getEnclosingClass(), FullscreenHandler.class));
        }

        @Override public int hashCode() {
          // Constant hash so that hashCode agrees with the class-based equals above.
          return -984363;
        }

        @Override public void onActivityCreated(Activity activity, Bundle bundle) {
          DebugLogger.INSTANCE.log(
              "FullscreenHandler",
              "onActivityCreated(activity: " + activity.getClass().getSimpleName() + ", savedInstanceState: "
                  + (bundle == null ? "null" : "nonnull") + ')'
          );
          // Recorded so that the exit paths can later take the player from the fullscreen
          // activity.
          if (activity instanceof OttPlayerFullscreenActivity) {
            OttPlayerFullscreenActivity fullscreenActivity = (OttPlayerFullscreenActivity) activity;
            FullscreenHandler.this.fullscreenActivity = fullscreenActivity;
            // A null bundle means a fresh start rather than a restore, so only then is the enter
            // move set up.
            if (bundle == null) {
              DebugLogger.INSTANCE.log("FullscreenHandler", "handleEnterFullscreen()");
              FragmentManager fragmentManager = fullscreenActivity.getSupportFragmentManager();
              fragmentManager.registerFragmentLifecycleCallbacks(new FullscreenEnterCallback(FullscreenHandler.this, fragmentManager), true);

            }
          } else if (activity instanceof FragmentActivity &&
              Intrinsics.areEqual(activity.getClass().getName(), fullscreenCallerClassName)) {
            // The caller was recreated: its new player fragment will receive the view, so the exit
            // callback is attached and these activity callbacks are dropped.
            final FragmentActivity activityObj = (FragmentActivity) activity;
            DebugLogger.INSTANCE.log("FullscreenHandler", "handleExitFullscreen()");
            final FragmentManager fragmentManager = activityObj.getSupportFragmentManager();
            fragmentManager.registerFragmentLifecycleCallbacks(new FullscreenExitCallback(FullscreenHandler.this, activityObj), true);
            activityObj.getApplication()
                .unregisterActivityLifecycleCallbacks(this);
          }
        }

        @Override public void onActivityResumed(Activity activity) {
          // Resuming the fullscreen activity itself needs no action.
          if (activity instanceof OttPlayerFullscreenActivity) {
          } else if (Intrinsics.areEqual(activity.getClass().getName(), fullscreenCallerClassName)) {
            DebugLogger.INSTANCE.log(
                "FullscreenHandler",
                "onActivityResumed(activity: " + activity.getClass().getSimpleName() + ", fullscreenActivity: "
                    + (fullscreenActivity == null ? "null" : "nonnull") + ')'
            );
            OttPlayerFragment sourcePlayerView = fullscreenActivity == null ? null : fullscreenActivity.getOttPlayer();
            if (sourcePlayerView == null) {
              throw new IllegalStateException("Unable to get source player");
            }
            // The caller activity survived, so the view goes straight back to the fragment that
            // started fullscreen.
            OttPlayerFragment destinationPlayerView = originFragment;
            movePlayerView(FullscreenHandler.this, sourcePlayerView, destinationPlayerView, false);
            // Cleared directly here; on the recreated-caller path, FragmentFlagResetRunnable
            // clears it on the new fragment instead.
            originFragment.isFullscreenChanging = false;
            activity.getApplication()
                .unregisterActivityLifecycleCallbacks(this);
          }
        }
      };

  /**
   * Follows the move of origin's player view into the fullscreen activity about to start, and
   * back to origin's activity when fullscreen ends.
   */
  public final void handleFullscreenChange(OttPlayerFragment origin) {
    originFragment = origin;
    Activity activity = origin.requireActivity();
    // The class name is how the callbacks recognise the caller later, including a newly recreated
    // instance of it.
    fullscreenCallerClassName = activity.getClass().getName();
    activity.getApplication().registerActivityLifecycleCallbacks(lifecycleCallbacks);
  }

  @SuppressWarnings("NullableProblems")
  public static final void movePlayerView(FullscreenHandler handler, OttPlayerFragment source,
      OttPlayerFragment destination, boolean toFullscreen) {
    DebugLogger.INSTANCE.log("FullscreenHandler", "movePlayerView(source: " + source.hashCode() + ", destination: "
        + destination.hashCode() + ", toFullscreen: " + toFullscreen + ')');
    // The view is rebound to the destination. Auto-fullscreen mode and listeners always come from
    // originFragment, whichever direction the move goes.
    source.getPlayerView().setFragment(destination);
    // requireNonNull throws if handleFullscreenChange has not yet set originFragment.
    destination.setAutoFullscreenMode(Objects.requireNonNull(handler.originFragment).getAutoFullscreenMode());
    // Iterates over a copy, so a listener that adds or removes listeners while being notified does
    // not disturb this loop.
    Iterator<FullscreenListener> iterator =
        new ArrayList<FullscreenListener>(handler.originFragment.getFullscreenEventListeners()).iterator();
    while(iterator.hasNext()) {
      FullscreenListener l = (FullscreenListener) iterator.next();
      l.onFullscreenChanged(destination, toFullscreen);
    }
  }
}
