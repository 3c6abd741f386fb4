/*
 * Stateless setup for the password TextInputLayout: it makes the end icon a password visibility
 * toggle drawn with a custom drawable and clears the error icon. Having no state, one shared
 * INSTANCE serves every call.
 */
package app.login.ui;

import c0.p;
import c0.x.b.l;
import app.collections.i;
import app.collections.j;

import app.nova.fade.CollectionUtils;

import com.google.android.material.textfield.TextInputLayout;

public final class PasswordToggleSetup extends j implements l<TextInputLayout, p> {
    public static final PasswordToggleSetup INSTANCE = new PasswordToggleSetup();

    public PasswordToggleSetup() {
        super(1);
    }

    @Override
    public p invoke(TextInputLayout textInputLayout) {
        TextInputLayout receiver = textInputLayout;
        i.e(receiver, "$this$defaultTextInputLayout");
        receiver.setErrorIconDrawable(null);
        // Mode 1 is END_ICON_PASSWORD_TOGGLE. The error icon is cleared just before, so an error
        // state shows no icon of its own at the field's end, where this toggle sits.
        receiver.setEndIconMode(1);
        receiver.setEndIconDrawable(CollectionUtils.getDrawableCompat(receiver, net.zenvatra.voyo.sk.R.drawable.ic_pass_toggle));
        return p.a;
    }
}
