/*
 * Click listener for the error overlay: a click on the error_exit view takes the player out of
 * fullscreen, and clicks on any other view are ignored.
 */
package app.nova.list;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import net.zenvatra.voyo.sk.R;

public final class ErrorExitClickListener
  implements View.OnClickListener
{
  public final ErrorFragment fragment;
  
  public ErrorExitClickListener(ErrorFragment paramErrorFragment)
  {
    fragment = paramErrorFragment;
  }
  
  @Override
  public final void onClick(View paramView)
  {
    BaseOverlayFragment overlay = fragment;
    Intrinsics.checkNotNullParameter(overlay, "this$0");
    if (paramView.getId() == R.id.error_exit) {
      overlay.getPlayerFragment().setFullscreen(false);
    }
  }
}
