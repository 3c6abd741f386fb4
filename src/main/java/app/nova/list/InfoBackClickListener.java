/*
 * Click listener for the info overlay's back control: a click on info_back asks the controller to
 * show a fresh SettingsFragment, so going back from info returns to settings, and other ids are
 * ignored.
 */
package app.nova.list;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import net.zenvatra.voyo.sk.R;

public final class InfoBackClickListener
  implements View.OnClickListener
{
  public final InfoFragment fragment;
  
  public InfoBackClickListener(InfoFragment paramInfoFragment)
  {
    fragment = paramInfoFragment;
  }
  
  @Override
  public final void onClick(View paramView)
  {
    BaseOverlayFragment overlay = fragment;
    Intrinsics.checkNotNullParameter(overlay, "this$0");
    if (paramView.getId() == R.id.info_back) {
      overlay.getController().showFragment((BaseOverlayFragment)new SettingsFragment());
    }
  }
}
