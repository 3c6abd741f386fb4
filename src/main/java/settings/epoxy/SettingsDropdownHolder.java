/*
 * Builds the view tree for a dropdown settings row in code and keeps the title and button views
 * for later binding. b creates the root layout, adds a title view and then the dropdown button,
 * and stores them in txtTitle and btnDropdown. SettingsDropdownBaseModel.Y reads those fields, so
 * b must run before any bind. Every padding, margin and fixed height here is converted from dp
 * with ViewUtils.dip against a view's context.
 */
package settings.epoxy;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.review.ViewUtils;
import app.ui.extensions.ViewExtensionsKt;
import app.ui.dsl.ViewBuildersKt;

import app.collections.i;

import net.zenvatra.voyo.sk.R;

import s.a.a.q;

public final class SettingsDropdownHolder extends a0.a.a.a.b.b.a {
    public TextView btnDropdown;
    public TextView txtTitle;

    public SettingsDropdownHolder(Context context) {
        super(context);
        i.e(context, "context");
    }

    @Override
    public View b(s.a.a.f<? extends Context> ui) {
        i.e(ui, "ui");
        s.a.a.d ankoDefault = s.a.a.d.d_4;
        View rootView = s.a.a.d.b_5.invoke(s.a.a.a.a.d(s.a.a.a.a.b(ui), 0));
        q layout = (q) rootView;
        // -1 and -2 are ViewGroup.LayoutParams MATCH_PARENT and WRAP_CONTENT, so the row spans the
        // parent's width and is only as tall as its content.
        layout.setLayoutParams(new ViewGroup.LayoutParams(-1, -2));
        layout.setBackground(x.l.a.n.a.c.k(layout, com.dorsalin.sdk.R.attr.selectableItemBackground));
        s.a.a.c viewFactory = s.a.a.c.j_2;
        // Title takes the remaining width of the row
        TextView titleView = (TextView) s.a.a.c.h_3.invoke(s.a.a.a.a.d(s.a.a.a.a.b(layout), 0));
        ViewExtensionsKt.styleDescription(titleView);
        Context context = titleView.getContext();
        i.b(context, "context");
        // With 24dp above and 24dp below its text, the title is always at least 48dp tall, more
        // than the 32dp button, so the title decides the row's height.
        ViewUtils.setHorizontalPadding(titleView, ViewUtils.dip(context, 16));
        Context context2 = titleView.getContext();
        i.b(context2, "context");
        ViewUtils.setVerticalPadding(titleView, ViewUtils.dip(context2, 24));
        s.a.a.a.a.a(layout, titleView);
        titleView.setLayoutParams(new LinearLayout.LayoutParams(0, -2, 1.0F));
        i.e(titleView, "<set-?>");
        this.txtTitle = titleView;
        // Dropdown button at the end of the row
        TextView dropdownView = (TextView) s.a.a.c.h_3.invoke(s.a.a.a.a.d(s.a.a.a.a.b(layout), 0));
        ViewExtensionsKt.styleDescription(dropdownView);
        ViewUtils.setTextColorResource(dropdownView, R.color.content);
        Context context3 = dropdownView.getContext();
        i.b(context3, "context");
        dropdownView.setBackground(ViewBuildersKt.buttonBackground(dropdownView, R.color.actionButtonSecondary, R.color.actionButtonPrimary, 0, 0, 0, ViewUtils.dip(context3, 16), null, true, 92));
        Context context4 = dropdownView.getContext();
        i.b(context4, "context");
        dropdownView.setCompoundDrawablePadding(ViewUtils.dip(context4, 8));
        x.l.a.n.a.c.k1(dropdownView, R.drawable.ic_arrow_dropdown);
        Context context5 = dropdownView.getContext();
        i.b(context5, "context");
        // These paddings are applied after setBackground, which on Android can take padding from
        // the drawable, so these later values decide the button's final left and right insets.
        ViewUtils.setLeftPadding(dropdownView, ViewUtils.dip(context5, 12));
        Context context6 = dropdownView.getContext();
        i.b(context6, "context");
        ViewUtils.setRightPadding(dropdownView, ViewUtils.dip(context6, 10));
        // A single ellipsized line keeps a long quality label from growing past the 32dp button
        // height; gravity 16 is Gravity.CENTER_VERTICAL.
        dropdownView.setMaxLines(1);
        dropdownView.setEllipsize(TextUtils.TruncateAt.END);
        dropdownView.setGravity(16);
        s.a.a.a.a.a(layout, dropdownView);
        TextView dropdownButton = dropdownView;
        Context context7 = layout.getContext();
        i.b(context7, "context");
        int height = ViewUtils.dip(context7, 32);
        // WRAP_CONTENT width lets the label decide the button's width while the title's weight
        // takes the rest of the row; the height is fixed at 32dp.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-2, height);
        Context context8 = layout.getContext();
        i.b(context8, "context");
        layoutParams.setMarginEnd(ViewUtils.dip(context8, 16));
        dropdownButton.setLayoutParams(layoutParams);
        i.e(dropdownButton, "<set-?>");
        this.btnDropdown = dropdownButton;
        s.a.a.a.a.a(ui, rootView);
        // The result is cast to LinearLayout, so the view produced by s.a.a.d.b_5 must be both a q
        // and a LinearLayout.
        return (LinearLayout) rootView;
    }
}
