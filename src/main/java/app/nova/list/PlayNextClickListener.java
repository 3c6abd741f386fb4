/*
 * Handles clicks on the play-next overlay, all through the overlay's NextPlayController. The exit
 * view leaves fullscreen, the next touch area starts the next item, and a tap on the root cancels
 * the pending next play.
 */
package app.nova.list;

import android.view.View;

import com.evnorix.ottplayer.NextPlayController;

import kotlin.jvm.internal.Intrinsics;

import net.zenvatra.voyo.sk.R;

public final class PlayNextClickListener
  implements View.OnClickListener
{
  public final NextPlayOverlayFragment fragment;
  
  public PlayNextClickListener(NextPlayOverlayFragment paramNextPlayOverlayFragment)
  {
    fragment = paramNextPlayOverlayFragment;
  }
  
  @Override
  public final void onClick(View paramView)
  {
    NextPlayOverlayFragment overlay = fragment;
    Intrinsics.checkNotNullParameter(overlay, "this$0");
    int i = paramView.getId();
    if (i == R.id.play_next_exit)
    {
      overlay.getPlayerFragment().setFullscreen(false);
    }
    else if (i == R.id.play_next_next_touch)
    {
      NextPlayController localObject = overlay.nextPlayController;
      // The controller is a late-initialized property of the overlay; a click before it is
      // assigned throws an uninitialized-property exception instead of acting.
      if (localObject == null)
      {
        Intrinsics.throwUninitializedPropertyAccessException("nextPlayController");
        throw null;
      }
      localObject.playNext();
    }
    else if (i == R.id.play_next_root)
    {
      NextPlayController localObject = overlay.nextPlayController;
      if (localObject == null)
      {
        Intrinsics.throwUninitializedPropertyAccessException("nextPlayController");
        throw null;
      }
      localObject.cancel();
    }
  }
}
