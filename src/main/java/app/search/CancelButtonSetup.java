/*
 * Configures the search bar's clear button: assigns its id, centers the drawable, dims it, hides
 * it and gives it a borderless ripple background. SearchLayout passes the shared instance to the
 * image view builder.
 */
package app.search;

import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;

import app.nova.fade.CollectionUtils;

import c0.p;
import c0.x.b.l;
import app.collections.i;
import app.collections.j;

public final class CancelButtonSetup extends j implements l {
    public static final CancelButtonSetup instance = new CancelButtonSetup();

    public CancelButtonSetup() {
        super(1);
    }


    @Override
    public Object invoke(Object obj) {
        AppCompatImageView appCompatImageView = (AppCompatImageView) obj;
        i.e(appCompatImageView, "$this$imageView");
        int id = net.zenvatra.voyo.sk.R.id.Search_CancelButton;
        appCompatImageView.setId(id);
        ImageView.ScaleType backgroundScaleType = ImageView.ScaleType.CENTER;
        appCompatImageView.setScaleType(backgroundScaleType);
        // Image alpha runs from 0 to 255, so 179 draws the icon at about 70% opacity.
        appCompatImageView.setImageAlpha(179);
        appCompatImageView.setVisibility(8);
        appCompatImageView.setBackground(CollectionUtils.drawableFromAttr(appCompatImageView, com.dorsalin.sdk.R.attr.selectableItemBackgroundBorderless));
        return p.a;
    }

}
