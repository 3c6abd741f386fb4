/*
 * Builds a four-digit PIN field from two EditTexts. One is a disabled placeholder holding a fixed
 * four-character mask. The other is the real numeric input, whose text colour is 0 (fully
 * transparent), so typed digits stay invisible. PinTextWatcher on the input recolours the mask as
 * digits arrive and calls onPinComplete at four digits. ShowKeyboardTask is posted to run 300 ms
 * after construction.
 */
package app.ui.recycler;

import android.content.Context;
import android.os.Build;
import android.text.InputFilter;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;

import c0.p;
import c0.x.b.l;
import app.collections.i;

import net.zenvatra.voyo.sk.R;

public final class PinEntryView extends FrameLayout {

    /**
     * Null until a caller assigns it; while it is null the watcher skips the call.
     */
    public l<? super String, p> onPinComplete;
    public final EditText pinInput;

    public PinEntryView(final Context context) {
        super(context);
        i.e(context, "context");
        setLayoutParams(new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT
        ));
        View invoke = s.a.a.c.d_4.invoke(s.a.a.a.a.d(s.a.a.a.a.b(this), 0));
        EditText editText = (EditText) invoke;
        editText.setId(R.id.edit_pin_placeholder);

        int alpha = 80;
        int contentColor = x.l.a.n.a.c.C(editText, R.color.content, alpha);
        i.f(editText, "receiver$0");
        editText.setTextColor(contentColor);
        // Both fields get this same styling, so mask characters and typed digits share size and
        // letter spacing.
        styleInput(editText);
        editText.setText("\u25cf\u25cf\u25cf\u25cf");
        editText.setEnabled(false);

        s.a.a.a.a.a(this, invoke);
        final EditText placeholder = (EditText) invoke;

        View invoke2 = s.a.a.c.d_4.invoke(s.a.a.a.a.d(s.a.a.a.a.b(this), 0));
        EditText pinEditText = (EditText) invoke2;
        pinEditText.setId(R.id.edit_pin);
        i.f(pinEditText, "receiver$0");
        pinEditText.setTextColor(0);
        styleInput(pinEditText);
        pinEditText.addTextChangedListener(new PinTextWatcher(placeholder, this, pinEditText));
        s.a.a.a.a.a(this, invoke2);

        this.pinInput = (EditText) invoke2;

        this.pinInput.postDelayed(new ShowKeyboardTask(this,context), 300L);
    }

    public final void styleInput(EditText input) {
        final EditText editText = input;
        input.setTextSize(34.0f);
        input.setLetterSpacing(0.8f);
        // Input type 2 is InputType.TYPE_CLASS_NUMBER.
        input.setInputType(2);
        // Caps the text at four characters. PinTextWatcher depends on this, because it fires at a
        // length of exactly 4 and sets spans up to index 4.
        input.setFilters(new InputFilter.LengthFilter[]{new InputFilter.LengthFilter(4)});
        input.setImeOptions(EditorInfo.IME_ACTION_NONE | EditorInfo.IME_FLAG_NO_EXTRACT_UI);
        input.setBackground(null);
        input.setCursorVisible(false);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            editText.setImportantForAutofill(View.IMPORTANT_FOR_AUTOFILL_NO);
        }
    }
}
