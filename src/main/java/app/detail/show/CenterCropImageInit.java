/*
 * Shared single-instance initializer for an image view: it makes the view fit system windows and
 * scale with CENTER_CROP so the image fills its bounds. SeasonsHeaderView passes it when building
 * the header artwork.
 */
package app.detail.show;

import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class CenterCropImageInit extends Lambda implements Function1 {
  public static final CenterCropImageInit INSTANCE = new CenterCropImageInit();

  public CenterCropImageInit() {
    super(1);
  }

  @Override
  public Object invoke(Object obj) {
    ImageView appCompatImageView = (AppCompatImageView) obj;
    appCompatImageView.setFitsSystemWindows(true);
    appCompatImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
    return Unit.INSTANCE;
  }
}
