/*
 * Builds two layout classes against a Robolectric activity and inspects the resulting view tree
 * and layout params directly, so a change that moves a view or its constraints fails here.
 */
package app.layout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.router.RouterVideoLayout;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import usersubscription.ui.models.SubscriptionCardView;

/** Layouts of the app built with Anko and with the constraint DSL, as real Android views. */
@RunWith(RobolectricTestRunner.class)
public class LayoutDslTest {
  /**
   * setup drives the activity through create, start and resume, giving the layouts a real Context
   * with display metrics.
   */
  private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

  @After
  public void stopKoin() {
    // Each test's App starts Koin again.
    GlobalContext.INSTANCE.stop();
  }

  @Test
  public void routerLayoutIsAScreenFillingFrameHoldingTheVideo() {
    RouterVideoLayout layout = new RouterVideoLayout(activity);

    FrameLayout root = (FrameLayout) layout.getRoot();
    // The video view must be a direct child of the root frame, not nested deeper.
    assertSame(root, layout.videoView.getParent());
    assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, root.getLayoutParams().width);
    assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, root.getLayoutParams().height);
  }

  @Test
  public void subscriptionCardConstrainsTheBadgeOnTheTitle() {
    SubscriptionCardView card = new SubscriptionCardView(activity);
    ConstraintLayout root = (ConstraintLayout) card.getRoot();
    View status = card.getStatusText();
    View title = card.getTitleText();
    // Margins are stored in pixels, so the expected dp values are scaled by density and rounded;
    // for example, 20dp at density 2.0 is 40 px.
    float density = activity.getResources().getDisplayMetrics().density;

    assertSame(root, status.getParent());
    ConstraintLayout.LayoutParams badge = (ConstraintLayout.LayoutParams) status.getLayoutParams();
    // Centred on the title, 20dp below the card's top.
    assertEquals(title.getId(), badge.startToStart);
    assertEquals(title.getId(), badge.endToEnd);
    assertEquals(ConstraintLayout.LayoutParams.PARENT_ID, badge.topToTop);
    assertEquals(Math.round(20 * density), badge.topMargin);
    ConstraintLayout.LayoutParams box = (ConstraintLayout.LayoutParams) title.getLayoutParams();
    // Across the card, hanging 12dp back over the badge's bottom.
    assertEquals(ConstraintLayout.LayoutParams.PARENT_ID, box.startToStart);
    assertEquals(ConstraintLayout.LayoutParams.PARENT_ID, box.endToEnd);
    assertEquals(status.getId(), box.topToBottom);
    // A negative top margin makes the title start above the badge's bottom edge; at density 2.0
    // that is -24 px.
    assertEquals(Math.round(-12 * density), box.topMargin);
  }
}
