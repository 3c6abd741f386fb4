/*
 * Builds one centered, padded TextView for the empty-search message and keeps it in emptyText, so
 * the model can set its text after the view exists.
 */
package app.search.suggestions;

import a0.a.a.a.b.b.a;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.review.ViewUtils;
import app.ui.extensions.ViewExtensionsKt;

import net.zenvatra.voyo.sk.R;

public final class EmptySearchHolder extends a {

    /**
     * Null until b runs; b assigns it once the view is built.
     */
    public TextView emptyText;

    public EmptySearchHolder(Context context) {
        super(context);
    }

    @Override
    public View b(s.a.a.f<? extends Context> ui) {
        TextView textView = (TextView) s.a.a.c.h_3.invoke(s.a.a.a.a.d(s.a.a.a.a.b(ui), 0));
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT: full width, as tall as its text.
        textView.setLayoutParams(new ViewGroup.LayoutParams(-1, -2));
        ViewExtensionsKt.styleDescription(textView);
        ViewUtils.setTextColorRes(textView, R.color.accent);

        Context context = textView.getContext();
        int padding = ViewUtils.dpToPx(context, 32);
        textView.setPadding(padding, padding, padding, padding);
        // 17 is Gravity.CENTER, which centers the message both ways.
        textView.setGravity(17);
        s.a.a.a.a.a(ui, textView);
        this.emptyText = textView;
        return textView;
    }
}
