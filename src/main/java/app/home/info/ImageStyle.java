/*
 * Styling callback for an image view. It adds 8 dp of padding on every side, converted to pixels
 * through the view's context, and draws the view at 80% opacity.
 */
package app.home.info;

import androidx.appcompat.widget.AppCompatImageView;

import app.review.ViewUtils;

import c0.p;
import c0.x.b.l;
import app.collections.i;
import app.collections.j;

public final class ImageStyle extends j implements l<AppCompatImageView, p>
{
  public static final ImageStyle INSTANCE = new ImageStyle();

  @Override public p invoke(AppCompatImageView $this$imageView)
  {
    i.e($this$imageView, "$this$imageView");

    int padding = ViewUtils.dpToPx($this$imageView.getContext(), 8);
    $this$imageView.setPadding(padding, padding, padding, padding);

    $this$imageView.setAlpha(0.8f);

    return p.a;
  }

  public ImageStyle()
  {
    super(1);
  }
}
