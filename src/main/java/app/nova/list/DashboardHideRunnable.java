/*
 * Runnable that, when run, makes the held dashboard fragment refresh its controls through
 * updateControls; the fragment reference must be non-null or the check throws.
 */
package app.nova.list;

import kotlin.jvm.internal.Intrinsics;

public final class DashboardHideRunnable
  implements Runnable
{
  public final DashboardFragment fragment;
  
  public DashboardHideRunnable(DashboardFragment paramDashboardFragment)
  {
    fragment = paramDashboardFragment;
  }
  
  @Override
  public final void run()
  {
    DashboardFragment dashboard = fragment;
    Intrinsics.checkNotNullParameter(dashboard, "this$0");
    dashboard.updateControls();
  }
}
