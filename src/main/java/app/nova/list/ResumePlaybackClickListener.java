/*
 * Handles the resume-playback overlay's choice: resume seeks to the stored resumePositionMs and
 * restart seeks to zero. Any click then starts playback, swaps in a new DashboardFragment and
 * hides the controls.
 */
package app.nova.list;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import net.zenvatra.voyo.sk.R;

public final class ResumePlaybackClickListener
  implements View.OnClickListener
{
  public final ResumePlaybackOverlayFragment fragment;
  
  public ResumePlaybackClickListener(ResumePlaybackOverlayFragment paramResumePlaybackOverlayFragment)
  {
    fragment = paramResumePlaybackOverlayFragment;
  }
  
  @Override
  public final void onClick(View paramView)
  {
    ResumePlaybackOverlayFragment overlay = fragment;
    Intrinsics.checkNotNullParameter(overlay, "this$0");
    int i = paramView.getId();
    if (i == R.id.resume_playback_resume) {
      overlay.getPlayerFragment().setContentPosition(overlay.resumePositionMs);
    } else if (i == R.id.resume_playback_restart) {
      overlay.getPlayerFragment().setContentPosition(0L);
    }
    // These steps run for every clicked id, so a click on another view still starts playback from
    // the current position and leaves the overlay.
    overlay.getPlayerFragment().setPlaying(true);
    overlay.getController().showFragment((BaseOverlayFragment)new DashboardFragment());
    overlay.getController().setControlsVisible(false, false);
  }
}
