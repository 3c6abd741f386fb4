/*
 * Builds one season entry as a TextView that is full width and wraps its height, with 16 sp medium
 * text, 16 dp padding, a selectable background and horizontally centred text. b stores the built
 * view in btnSeason and returns it.
 */
package app.ui.seasonselection;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.review.ViewUtils;
import app.ui.extensions.ViewExtensionsKt;

import app.collections.i;

import s.a.a.f;

public final class SeasonButton extends a0.a.a.a.b.b.a {

    public SeasonButton(Context context) {
        super(context);
        i.e(context, "context");
    }

    @Override
    public View b(f<? extends Context> ankoContext) {
        i.e(ankoContext, "ui");

        TextView view;
        view = (TextView) s.a.a.c.h_3.invoke(s.a.a.a.a.d(s.a.a.a.a.b(ankoContext), 0));
        ((TextView)view).setLayoutParams(new ViewGroup.LayoutParams(-1, -2));
        ((TextView)view).setTextSize(16.0F);
        ((TextView)view).setTypeface(ViewExtensionsKt.getMediumTypeface((TextView)view));
        int padding = ViewUtils.dip(((TextView)view).getContext(), 16);

        ((TextView)view).setPadding(padding, padding, padding, padding);
        ((TextView)view).setBackground(x.l.a.n.a.c.k(((TextView)view), com.dorsalin.sdk.R.attr.selectableItemBackground));
        ((TextView)view).setGravity(Gravity.CENTER_HORIZONTAL);

        s.a.a.a.a.a(ankoContext, (View)view);

        i.e(view, "<set-?>");
        btnSeason = view;
        return view;
    }

    public TextView btnSeason;

    /**
     * btnSeason is null until b has run. In that case the getter calls i.l and then throws, with
     * throw null raising a NullPointerException if i.l returns, so b must run before binding.
     */
    public final TextView getBtnSeason() {
        TextView btnSeason = this.btnSeason;
        if (btnSeason == null) {
            i.l("btnSeason");
            throw null;
        }
        return btnSeason;
    }
}
