/*
 * Builds a header view with a title and a subtitle, both taken from string resources when the view
 * is created. Unlike DeviceItemHolder it keeps no handles, since nothing changes at bind time; the
 * two TextViews are reachable only through the returned layout.
 */
package app.devices.management.items;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.review.ViewUtils;
import app.ui.extensions.ViewExtensionsKt;

import c0.x.b.l;
import app.collections.i;

import s.a.a.q;

public final class DevicesHeaderHolder extends a0.a.a.a.b.b.a {
    public DevicesHeaderHolder(Context context) {
        super(context);
        i.e(context, "context");
    }

    @Override
    public View b(s.a.a.f<? extends Context> ankoContext) {
        i.e(ankoContext, "ui");
        s.a.a.b_2 layoutFactory = s.a.a.b_2.c_3;
        View view = s.a.a.b_2.a_5.invoke(s.a.a.a.a.d(s.a.a.a.a.b(ankoContext), 0));
        q layout = (q) view;
        // Full width and wrapped height, as with the device rows.
        layout.setLayoutParams(new ViewGroup.LayoutParams(-1, -2));
        Context context = layout.getContext();
        i.b(context, "context");
        // 16 dp padding on all sides, the same as DeviceItemHolder.
        int padding = ViewUtils.dpToPx(context, 16);
        layout.setPadding(padding, padding, padding, padding);
        s.a.a.c viewFactory = s.a.a.c.j_2;
        l<Context, TextView> textViewFactory = s.a.a.c.h_3;
        View titleView = textViewFactory.invoke(s.a.a.a.a.d(s.a.a.a.a.b(layout), 0));
        TextView textView = (TextView) titleView;
        ViewExtensionsKt.styleBody(textView);
        // The title text is fixed here; DevicesHeaderModelBase.Y sets nothing.
        textView.setText(net.zenvatra.voyo.sk.R.string.settings_devices_title);
        s.a.a.a.a.a(layout, titleView);
        // The checked view is not stored in a field.
        i.e((TextView) titleView, "<set-?>");
        View subtitleView = textViewFactory.invoke(s.a.a.a.a.d(s.a.a.a.a.b(layout), 0));
        TextView textView2 = (TextView) subtitleView;
        ViewExtensionsKt.styleCaption(textView2);
        textView2.setText(net.zenvatra.voyo.sk.R.string.settings_devices_subtitle);
        s.a.a.a.a.a(layout, subtitleView);
        TextView textView3 = (TextView) subtitleView;
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-2, -2);
        Context context2 = layout.getContext();
        i.b(context2, "context");
        // 8 dp above the subtitle separates it from the title, and 16 dp below spaces the header
        // from what follows.
        layoutParams.topMargin = ViewUtils.dpToPx(context2, 8);
        Context context3 = layout.getContext();
        i.b(context3, "context");
        layoutParams.bottomMargin = ViewUtils.dpToPx(context3, 16);
        textView3.setLayoutParams(layoutParams);
        i.e(textView3, "<set-?>");
        s.a.a.a.a.a(ankoContext, view);
        // Returns the container holding both texts.
        return layout;
    }
}
