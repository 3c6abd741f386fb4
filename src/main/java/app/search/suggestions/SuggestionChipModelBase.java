/*
 * Creates the chip view for one suggestion. On bind it sets the chip's text and a click listener
 * that forwards the text to onSuggestionClick. SearchSuggestionModel fills the two fields, and
 * SuggestionClickHandler reads them when the chip is clicked.
 */
package app.search.suggestions;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.review.ViewUtils;
import app.ui.extensions.ViewExtensionsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import net.zenvatra.voyo.sk.R;

import x.a.a.u;

public class SuggestionChipModelBase extends u {
    public String suggestion;
    public Function1<? super String, Unit> onSuggestionClick;

    @Override
    public View L(ViewGroup parent) {
        TextView textView = new TextView(parent.getContext());
        int primary = x.l.a.n.a.c.A(textView, R.color.primary);

        Context context = textView.getContext();

        // The background is built from the primary color and 12 dp in pixels.
        textView.setBackground(
                x.l.a.n.a.c.l(primary,
                        true, 0, 0,
                        0, 0, null,
                        ViewUtils.dpToPx(context, 12),
                        0, 0, null, null, null, null, 16252
                )
        );

        ViewExtensionsKt.styleSubtitle(textView);
        Context context1 = textView.getContext();
        textView.setMinHeight(ViewUtils.dpToPx(context1, 24));
        // Gravity.CENTER; together with the 24 dp minimum height, this keeps short text centered.
        textView.setGravity(17);
        Context context2 = textView.getContext();
        ViewUtils.setHorizontalPadding(textView, ViewUtils.dpToPx(context2, 11));
        Context context3 = textView.getContext();
        ViewUtils.setVerticalPadding(textView, ViewUtils.dpToPx(context3, 2));
        return textView;
    }

    @Override
    public void I(Object view) {
        TextView tv = (TextView) view;
        tv.setText((CharSequence) this.suggestion);
        // A fresh handler on each bind holds this model, so a click uses the fields current at
        // click time; onSuggestionClick must be non-null by then.
        x.l.a.n.a.c.Q0(tv, 0L, new SuggestionClickHandler(this), 1);
    }
}
