/*
 * Shared styling function that gives the blank thumbnail the primary colour as background, so that
 * colour shows wherever no image covers the view.
 */
package app.carousel.model;

import androidx.appcompat.widget.AppCompatImageView;

import app.review.ViewUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ThumbnailStyle extends Lambda<Unit> implements Function1<AppCompatImageView, Unit> {
   public static final ThumbnailStyle INSTANCE = new ThumbnailStyle();

   public ThumbnailStyle() {
      super(1);
   }

   public Unit invoke(AppCompatImageView view) {
      ViewUtils.setBackgroundColorResource(view, net.zenvatra.voyo.sk.R.color.primary);
      return Unit.INSTANCE;
   }
}
