/*
 * Runnable that calls updateControls on the held dashboard fragment each time it runs.
 */
package app.nova.list;

public final class DashboardRefreshRunnable
  implements Runnable
{
  public final DashboardFragment fragment;
  
  public DashboardRefreshRunnable(DashboardFragment paramDashboardFragment)
  {
    fragment = paramDashboardFragment;
  }
  
  @Override
  public final void run()
  {
    fragment.updateControls();
  }
}
