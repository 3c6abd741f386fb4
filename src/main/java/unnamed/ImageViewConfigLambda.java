/*
 * Two shared, stateless instances configure an image view according to which. Because they hold no
 * per-view state, the same object can be applied to any number of views.
 */
package unnamed;

import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import net.zenvatra.voyo.sk.R;

/**
 * Set-up of the film detail header images: fitsSystemWindowsConfig for the header picture (drawn
 * under the status bar, cropped to fill), playButtonIdConfig for the play button.
 */
public final class ImageViewConfigLambda extends Lambda<Unit> implements Function1<AppCompatImageView, Unit> {
    public static final ImageViewConfigLambda fitsSystemWindowsConfig = new ImageViewConfigLambda(0);
    public static final ImageViewConfigLambda playButtonIdConfig = new ImageViewConfigLambda(1);

    public final int which;

    public ImageViewConfigLambda(int which) {
        super(1);
        this.which = which;
    }

    @Override
    public Unit invoke(AppCompatImageView imageView) {
        if (which == 0) {
            // Fitting system windows lets the view take the window insets. Centre cropping scales
            // the picture to cover the view and trims what overflows.
            imageView.setFitsSystemWindows(true);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        } else {
            // Any which other than 0 sets this id, replacing any id the view already had.
            imageView.setId(R.id.Movie_PlayButton);
        }
        return Unit.INSTANCE;
    }
}
