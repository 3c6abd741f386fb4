/*
 * Builds the view for one device row and keeps handles to its name text, its "this device" label
 * and its delete icon, so that DeviceItemModel can fill them in when binding. b() creates the row
 * container and adds the children in the order name, label, spacer, delete icon, storing each
 * handle as it goes. Until b() has run, the three fields are null, and the model's binding turns
 * that into an exception.
 */
package app.devices.management.items;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import app.review.ViewUtils;
import app.ui.dsl.ViewBuildersKt;
import app.ui.extensions.ViewExtensionsKt;

import c0.x.b.l;
import app.collections.i;

import s.a.a.q;

public final class DeviceItemHolder extends a0.a.a.a.b.b.a {
    /**
     * Assigned in b() and read by DeviceItemModel.Y.
     */
    public TextView titleView;
    public TextView thisDeviceView;
    public ImageView deleteButton;

    public DeviceItemHolder(Context context) {
        super(context);
        i.e(context, "context");
    }

    @Override
    public View b(s.a.a.f<? extends Context> ankoContext) {
        i.e(ankoContext, "ui");
        s.a.a.d layoutFactory = s.a.a.d.d_4;
        View view = s.a.a.d.b_5.invoke(s.a.a.a.a.d(s.a.a.a.a.b(ankoContext), 0));
        q layout = (q) view;
        // Full width (MATCH_PARENT), with height wrapped to the content (WRAP_CONTENT).
        layout.setLayoutParams(new ViewGroup.LayoutParams(-1, -2));
        Context context = layout.getContext();
        i.b(context, "context");
        // One 16 dp value is reused for all four paddings.
        int padding = ViewUtils.dpToPx(context, 16);
        layout.setPadding(padding, padding, padding, padding);
        // 16 is Gravity.CENTER_VERTICAL, which lines the texts and the icon up on the row's
        // vertical centre.
        layout.setGravity(16);
        s.a.a.c viewFactory = s.a.a.c.j_2;
        l<Context, TextView> textViewFactory = s.a.a.c.h_3;
        View nameView = textViewFactory.invoke(s.a.a.a.a.d(s.a.a.a.a.b(layout), 0));
        ViewExtensionsKt.styleDescription((TextView) nameView);
        s.a.a.a.a.a(layout, nameView);
        TextView textView = (TextView) nameView;
        i.e(textView, "<set-?>");
        titleView = textView;
        View thisDeviceLabel = textViewFactory.invoke(s.a.a.a.a.d(s.a.a.a.a.b(layout), 0));
        TextView textView2 = (TextView) thisDeviceLabel;
        ViewExtensionsKt.styleCaption(textView2);
        // Starts hidden (GONE); DeviceItemModel shows it only for the current device.
        textView2.setVisibility(8);
        textView2.setText(net.zenvatra.voyo.sk.R.string.settings_this_device);
        s.a.a.a.a.a(layout, thisDeviceLabel);
        TextView textView3 = (TextView) thisDeviceLabel;
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-2, -2);
        Context context2 = layout.getContext();
        i.b(context2, "context");
        // An 8 dp start margin separates the label from the name before it.
        layoutParams.setMarginStart(ViewUtils.dpToPx(context2, 8));
        textView3.setLayoutParams(layoutParams);
        i.e(textView3, "<set-?>");
        this.thisDeviceView = textView3;
        View spacer = s.a.a.c.f_3.invoke(s.a.a.a.a.d(s.a.a.a.a.b(layout), 0));
        s.a.a.a.a.a(layout, spacer);
        ((Space) spacer).setLayoutParams(new LinearLayout.LayoutParams(0, -2, 1.0f));
        // DeleteButtonStyler hides the icon from the start, so a row has no visible delete control
        // until a model binds it.
        AppCompatImageView imageResourceView = ViewBuildersKt.imageResourceView(layout, net.zenvatra.voyo.sk.R.drawable.ic_delete, DeleteButtonStyler.INSTANCE);
        i.e(imageResourceView, "<set-?>");
        this.deleteButton = imageResourceView;
        s.a.a.a.a.a(ankoContext, view);
        // Returns the row container; its children stay reachable through the three fields.
        return layout;
    }
}
