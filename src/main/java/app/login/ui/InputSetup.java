/*
 * Configures one of the two login text fields, picked by the $type given at construction: 0 for
 * email, 1 for password. LoginUi.createContent hands an instance to
 * ViewBuildersKt.defaultTextInputLayout. invoke gives the field its id, hint, keyboard type and
 * IME options, then stores it into the matching LoginUi field so LoginUi's getters can return it.
 */
package app.login.ui;

import c0.p;
import c0.x.b.l;
import app.collections.i;
import app.collections.j;

import app.ui.extensions.ViewExtensionsKt;

import com.google.android.material.textfield.TextInputEditText;

import java.util.Objects;

public final class InputSetup extends j implements l<TextInputEditText, p> {
    public final Object $tmp0_rcvr;
    /**
     * Selects the branch in invoke; any value other than 0 or 1 makes invoke throw instead of
     * configuring a field.
     */
    public final int $type;

    public InputSetup(int i2, Object loginUi) {
        super(1);
        this.$type = i2;
        this.$tmp0_rcvr = loginUi;
    }

    @Override
    public final p invoke(TextInputEditText textInputEditText) {
        TextInputEditText receiver;
        int i2 = this.$type;
        if (i2 == 0) {
            receiver = textInputEditText;
            i.e(receiver, "$this$defaultTextInputLayout");
            receiver.setId(net.zenvatra.voyo.sk.R.id.Login_EmailInput);
            LoginUi loginUi = (LoginUi) this.$tmp0_rcvr;
            Objects.requireNonNull(loginUi);
            i.e(receiver, "<set-?>");
            loginUi.editTextEmail = receiver;
            i.f(receiver, "receiver$0");
            receiver.setHint(net.zenvatra.voyo.sk.R.string.login_email);
            // 33 is TYPE_CLASS_TEXT plus the email-address variation. 268435461 on the next line
            // is IME_FLAG_NO_EXTRACT_UI plus IME_ACTION_NEXT, so the keyboard offers Next.
            receiver.setInputType(33);
            receiver.setImeOptions(268435461);
        } else if (i2 == 1) {
            receiver = textInputEditText;
            i.e(receiver, "$this$defaultTextInputLayout");
            receiver.setId(net.zenvatra.voyo.sk.R.id.Login_PasswordInput);
            LoginUi loginUi2 = (LoginUi) this.$tmp0_rcvr;
            Objects.requireNonNull(loginUi2);
            i.e(receiver, "<set-?>");
            loginUi2.editTextPassword = receiver;
            i.f(receiver, "receiver$0");
            receiver.setHint(net.zenvatra.voyo.sk.R.string.login_password_hint);
            // 129 is TYPE_CLASS_TEXT plus the password variation, which masks the typed text, and
            // 268435462 is IME_FLAG_NO_EXTRACT_UI plus IME_ACTION_DONE. The typeface is set after
            // the input type, so the medium font wins over any font change that setInputType
            // makes.
            receiver.setInputType(129);
            receiver.setImeOptions(268435462);
            receiver.setTypeface(ViewExtensionsKt.getMediumTypeface(receiver));
        } else {
            throw null;
        }
        return p.a;
    }
}
