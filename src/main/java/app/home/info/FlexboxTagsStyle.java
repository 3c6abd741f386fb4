/*
 * Styling callback for a FlexboxLayout. Its children stay on one row and are centred on the cross
 * axis. A tag-divider drawable is drawn only between neighbouring children, never before the first
 * or after the last.
 */
package app.home.info;

import c0.p;
import c0.x.b.l;
import app.collections.i;
import app.collections.j;

import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayout;

import net.zenvatra.voyo.sk.R;

public final class FlexboxTagsStyle extends j implements l<FlexboxLayout, p>
{
  public static final FlexboxTagsStyle INSTANCE = new FlexboxTagsStyle();

  @Override public p invoke(FlexboxLayout $this$flexboxLayout)
  {
    i.e($this$flexboxLayout, "$this$flexboxLayout");

    // NOWRAP keeps every child on a single row; children that overflow are not moved to a new
    // line.
    $this$flexboxLayout.setFlexWrap(FlexWrap.NOWRAP);
    $this$flexboxLayout.setAlignItems(AlignItems.CENTER);
    $this$flexboxLayout.setDividerDrawable(x.l.a.n.a.c.T($this$flexboxLayout, R.drawable.divider_tags));
    $this$flexboxLayout.setShowDivider(FlexboxLayout.SHOW_DIVIDER_MIDDLE);

    return p.a;
  }

  public FlexboxTagsStyle()
  {
    super(1);
  }
}
