/*
 * Keeps the PIN mask in step with the hidden input. After each edit it rebuilds the placeholder
 * text with two colour spans, marking as many mask characters as digits have been typed. Once four
 * digits are present, it passes the full text to the PinEntryView callback.
 */
package app.ui.recycler;

import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.widget.EditText;

import c0.p;
import c0.x.b.l;
import app.collections.i;

import net.zenvatra.voyo.sk.R;

public final class PinTextWatcher implements TextWatcher {

    public final EditText placeholder;
    public final PinEntryView pinEntry;
    public final EditText pinInput;

    public PinTextWatcher(EditText placeholder, PinEntryView pinEntry, EditText pinInput) {
        this.placeholder = placeholder;
        this.pinEntry = pinEntry;
        this.pinInput = pinInput;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        EditText editText = this.placeholder;
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(placeholder.getText());

        i.c(editable);
        // For example, with "12" typed, mask characters 0 to 1 get the selection colour and
        // characters 2 to 3 get the dimmed content colour.
        spannableStringBuilder.setSpan(
                new ForegroundColorSpan(x.l.a.n.a.c.A(this.pinInput, R.color.selection)),
                0,
                editable.length(),
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        );
        // The fixed end of 4 needs the placeholder to hold at least four characters and the input
        // at most four; PinEntryView's length filter keeps the input within that limit.
        spannableStringBuilder.setSpan(
                new ForegroundColorSpan(x.l.a.n.a.c.C(this.pinInput, R.color.content, 80)),
                editable.length(),
                4,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        );
        editText.setText(spannableStringBuilder);
        if (editable.length() == 4) {
            l<? super String, p> onPinComplete = this.pinEntry.onPinComplete;
            if (onPinComplete != null) {
                onPinComplete.invoke(editable.toString());
            }
        }
    }

}
