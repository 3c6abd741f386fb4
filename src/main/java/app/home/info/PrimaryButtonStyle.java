/*
 * Styling callback for a primary button. It sets 16 sp text, 18 dp of horizontal and 8 dp of
 * vertical padding, and a 10 dp gap between the text and any compound drawable.
 */
package app.home.info;

import android.widget.TextView;

import app.review.ViewUtils;

import c0.p;
import c0.x.b.l;
import app.collections.i;
import app.collections.j;

public final class PrimaryButtonStyle extends j implements l<TextView, p>
{
  public static final PrimaryButtonStyle INSTANCE = new PrimaryButtonStyle();

  @Override public p invoke(TextView $this$primaryButton)
  {
    i.e($this$primaryButton, "$this$primaryButton");

    $this$primaryButton.setTextSize(16);
    // Each padding value is given in dp and converted through the view's context, so it scales
    // with screen density.
    ViewUtils.setHorizontalPadding($this$primaryButton, ViewUtils.dpToPx($this$primaryButton.getContext(), 18));
    ViewUtils.setVerticalPadding($this$primaryButton, ViewUtils.dpToPx($this$primaryButton.getContext(), 8));
    $this$primaryButton.setCompoundDrawablePadding(ViewUtils.dpToPx($this$primaryButton.getContext(), 10));

    return p.a;
  }

  public PrimaryButtonStyle()
  {
    super(1);
  }
}
