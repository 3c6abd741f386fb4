/*
 * Function object that computes ViewUtils.dip(context, 16) and passes it to
 * ViewUtils.setHorizontalPadding for the button it receives. BaseAlertDialog hands its single
 * INSTANCE to primaryButton when creating the confirm button.
 */
package app.base.fragment;

import android.content.Context;
import android.widget.TextView;

import app.review.ViewUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PrimaryButtonStyle extends Lambda implements Function1 {
    @Override
    public Object invoke(Object p1) {
        // The argument must be a TextView, and the padding is computed from that view's own
        // context.
        TextView textView = (TextView)p1;
        Context context = textView.getContext();
        int padding = ViewUtils.dip(context, 16);
        ViewUtils.setHorizontalPadding(textView, padding);
        return Unit.INSTANCE;
    }

    public final static PrimaryButtonStyle INSTANCE = new PrimaryButtonStyle();

    public PrimaryButtonStyle() {
        // 1 is the arity recorded by Kotlin's Lambda base, matching invoke's single argument.
        super(1);
    }
}
