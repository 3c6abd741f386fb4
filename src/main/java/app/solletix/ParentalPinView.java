/*
 * Builds the scrollable parental-lock content. It is a vertical container padded by ViewUtils.dip
 * of 32 that holds a centred explanation text, with a bottom margin of the same size, followed by
 * the PIN entry view. The PIN entry view is horizontally centred. pinView is assigned only inside
 * createContent, so it stays null until that runs, and ParentalPinFragment reads it afterwards.
 */
package app.solletix;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.review.ViewUtils;
import app.ui.dsl.PinEntryInit;
import app.ui.extensions.ViewExtensionsKt;
import app.ui.list.ScrollScreen;
import app.ui.recycler.PinEntryView;

import s.a.a.q;

public final class ParentalPinView extends ScrollScreen {
    public PinEntryView pinView;

    public ParentalPinView(Context context) {
        super(context, false);
    }

    @Override
    public View createContent(FrameLayout layout) {
        // Vertical container holding the explanation text and the PIN entry
        View view = (View) s.a.a.b_2.a_5.invoke(s.a.a.a.a.d(s.a.a.a.a.b(layout), 0));
        q verticalLayout = (q) view;
        int padding = ViewUtils.dip(verticalLayout.getContext(), 32);
        verticalLayout.setPadding(padding, padding, padding, padding);

        View textView = (View) s.a.a.c.h_3.invoke(s.a.a.a.a.d(s.a.a.a.a.b(verticalLayout), 0));
        TextView text = (TextView) textView;
        ViewExtensionsKt.applyTextStyle(text);
        // Gravity 1 is Gravity.CENTER_HORIZONTAL, centring each text line.
        text.setGravity(1);
        text.setText(net.zenvatra.voyo.sk.R.string.parental_lock_text);
        s.a.a.a.a.a(verticalLayout, textView);
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so the text spans the container width.
        LinearLayout.LayoutParams textParams = new LinearLayout.LayoutParams(-1, -2);
        textParams.bottomMargin = ViewUtils.dip(verticalLayout.getContext(), 32);
        text.setLayoutParams(textParams);

        PinEntryInit pinEntryInit = PinEntryInit.INSTANCE;
        Context pinContext = s.a.a.a.a.d(s.a.a.a.a.b(verticalLayout), 0);
        PinEntryView pinEntry = new PinEntryView(pinContext);
        // PinEntryInit configures the view before it is added and stored in pinView.
        pinEntryInit.invoke(pinEntry);
        s.a.a.a.a.a(verticalLayout, pinEntry);
        LinearLayout.LayoutParams pinParams = new LinearLayout.LayoutParams(-2, -2);
        // Wrap-content size plus gravity 1 keeps the PIN entry centred horizontally in the
        // container.
        pinParams.gravity = 1;
        pinEntry.setLayoutParams(pinParams);
        pinView = pinEntry;

        s.a.a.a.a.a(layout, view);
        // The cast throws ClassCastException unless the container built above is a LinearLayout.
        return (LinearLayout) view;
    }
}
