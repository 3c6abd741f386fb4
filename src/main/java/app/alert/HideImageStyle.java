/*
 * One-argument function object that hides the image view it is given by setting it GONE, then
 * returns Unit. AlertLayout passes its shared INSTANCE when creating the alert image.
 */
package app.alert;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class HideImageStyle extends Lambda implements Function1 {
    @Override
    public Object invoke(Object p1) {
        // The argument must be an AppCompatImageView; anything else makes this cast throw
        // ClassCastException.
        AppCompatImageView appCompatImageView = (AppCompatImageView) p1;
        appCompatImageView.setVisibility(View.GONE);
        return Unit.INSTANCE;
    }

    public final static HideImageStyle INSTANCE = new HideImageStyle();

    public HideImageStyle() {
        super(1);
    }
}
