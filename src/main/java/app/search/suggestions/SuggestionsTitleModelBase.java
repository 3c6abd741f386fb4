/*
 * Builds the caption view that opens the suggestions row, with its text fixed from
 * search_suggestions_title at creation, so binding has nothing to set.
 */
package app.search.suggestions;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.review.ViewUtils;
import app.ui.extensions.ViewExtensionsKt;

import net.zenvatra.voyo.sk.R;

import x.a.a.u;

public class SuggestionsTitleModelBase extends u<TextView> {
    @Override
    public View L(ViewGroup parent) {
        TextView textView = new TextView(parent.getContext());
        // Wraps its width and fills the row's height.
        textView.setLayoutParams(new ViewGroup.LayoutParams(-2, -1));
        ViewExtensionsKt.styleCaption(textView);
        textView.setText(R.string.search_suggestions_title);
        // 16 is Gravity.CENTER_VERTICAL, which centers the caption within that height.
        textView.setGravity(16);

        Context context = textView.getContext();
        ViewUtils.setBottomPadding(textView, ViewUtils.dpToPx(context, 1));
        return textView;
    }
}
