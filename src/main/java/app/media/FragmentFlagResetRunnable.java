/*
 * Clears isFullscreenChanging on the fragment it holds; run throws ClassCastException unless that
 * fragment is an OttPlayerFragment.
 */
package app.media;

import androidx.fragment.app.Fragment;

import com.evnorix.ottplayer.OttPlayerFragment;

public final class FragmentFlagResetRunnable implements Runnable {
  public final Fragment fragment;

  public FragmentFlagResetRunnable(Fragment fragment) {
    this.fragment = fragment;
  }

  @Override public final void run() {
    ((OttPlayerFragment) this.fragment).isFullscreenChanging = false;
  }
}
