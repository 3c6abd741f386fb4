/*
 * Reacts to a loading flag for the seasons header. True shows the progress bar, hides the view
 * pager and removes every tab; false shows the pager and hides the progress bar, and does not
 * restore any tabs.
 */
package app.detail.show;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ProgressVisibilityListener extends Lambda implements Function1 {
  public final SeasonsHeaderView headerView;

  public ProgressVisibilityListener(SeasonsHeaderView seasonsHeaderView) {
    super(1);
    this.headerView = seasonsHeaderView;
  }

  @Override
  public Object invoke(Object obj) {
    boolean booleanValue = ((Boolean) obj).booleanValue();
    SeasonsHeaderView seasonsHeaderView = this.headerView;
    View view = seasonsHeaderView.progressBar;
    if (view != null) {
      view.setVisibility(booleanValue ? 0 : 8);
      seasonsHeaderView.getViewPager().setVisibility(booleanValue ? 8 : 0);
      if (booleanValue) {
        this.headerView.getTabLayout().removeAllTabs();
      }
      return Unit.INSTANCE;
    }
    // This is reached only when the progress bar is unset; the Kotlin helper throws, so the throw
    // on the next line never runs.
    Intrinsics.throwUninitializedPropertyAccessException("progress");
    throw null;
  }
}
