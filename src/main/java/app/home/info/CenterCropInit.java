/*
 * A Kotlin-style single-argument lambda that makes an AppCompatImageView center-crop its image and
 * clip it to its outline, then returns Unit.
 */
package app.home.info;

import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class CenterCropInit extends Lambda<Unit> implements Function1<AppCompatImageView, Unit> {

    /**
     * One stateless instance that image view builders can share.
     */
    public static final CenterCropInit INSTANCE = new CenterCropInit();

    public CenterCropInit() {
        super(1);
    }

    @Override
    public Unit invoke(AppCompatImageView receiver) {
        final ImageView imageView = receiver;
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        imageView.setClipToOutline(true);
        return Unit.INSTANCE;
    }
}
