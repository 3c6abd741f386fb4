/*
 * Click listener for the list overlay's back control. A click on list_back shows a new
 * DashboardFragment and then schedules auto-hide, the same steps
 * SettingsFragment.goBackToDashboard takes; other ids do nothing.
 */
package app.nova.list;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import net.zenvatra.voyo.sk.R;

public final class ListBackClickListener
  implements View.OnClickListener
{
  public final ListFragment fragment;
  
  public ListBackClickListener(ListFragment paramListFragment)
  {
    fragment = paramListFragment;
  }
  
  @Override
  public final void onClick(View paramView)
  {
    BaseOverlayFragment overlay = fragment;
    Intrinsics.checkNotNullParameter(overlay, "this$0");
    if (paramView.getId() == R.id.list_back)
    {
      overlay.getController().showFragment((BaseOverlayFragment)new DashboardFragment());
      overlay.getController().scheduleAutoHide();
    }
  }
}
