/*
 * Styles the delete icon once, when a row view is created: it gets a borderless selectable
 * background from the theme attribute and is hidden with GONE (8) until DeviceItemModel decides
 * per device.
 */
package app.devices.management.items;

import androidx.appcompat.widget.AppCompatImageView;

import c0.p;
import c0.x.b.l;
import app.collections.i;
import app.collections.j;

public final class DeleteButtonStyler extends j implements l {
    /**
     * Holds no state, so this one shared instance serves every row.
     */
    public static final DeleteButtonStyler INSTANCE = new DeleteButtonStyler();

    @Override
    public Object invoke(Object obj) {
        AppCompatImageView appCompatImageView = (AppCompatImageView) obj;
        i.e(appCompatImageView, "$this$imageView");
        appCompatImageView.setBackground(x.l.a.n.a.c.k(appCompatImageView, com.dorsalin.sdk.R.attr.selectableItemBackgroundBorderless));
        appCompatImageView.setVisibility(8);
        return p.a;
    }

    public DeleteButtonStyler() {
        super(1);
    }
}
