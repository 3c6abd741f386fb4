/*
 * Styling callback for the view it receives. It sets the featured-title id, applies the headline
 * style, and places text at the bottom, centred horizontally. The shared INSTANCE can be reused
 * because the callback holds no state.
 */
package app.home.info;

import android.view.Gravity;

import app.ui.extensions.ViewExtensionsKt;

import c0.p;
import c0.x.b.l;
import app.collections.i;
import app.collections.j;

import net.zenvatra.voyo.sk.R;

import w.b.h.g0_2;

public final class FeaturedTitleStyle extends j implements l<g0_2, p>
{
  public static final FeaturedTitleStyle INSTANCE = new FeaturedTitleStyle();

  @Override public p invoke(g0_2 $this$textViewCompat)
  {
    i.e($this$textViewCompat, "$this$textViewCompat");

    $this$textViewCompat.setId(R.id.Overview_FeaturedTitle);

    ViewExtensionsKt.styleHeadline($this$textViewCompat);
    $this$textViewCompat.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);

    return p.a;
  }

  public FeaturedTitleStyle()
  {
    super(1);
  }
}
