/*
 * Builds the login form inside a scroll screen and exposes its views through the LoginView
 * getters. createContent lays out one LinearLayout column holding an email input layout, a
 * password input layout with a toggle icon, and a login button, and saves each into a field. The
 * two edit-text fields are filled by the InputSetup objects that createContent passes along. The
 * getters work only after createContent has run, because until then every field is null.
 */
package app.login.ui;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.login.fragment.LoginView;
import app.review.ViewUtils;
import app.ui.dsl.ViewBuildersKt;
import app.ui.list.ScrollScreen;

import app.collections.i;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import s.a.a.q;

public final class LoginUi extends ScrollScreen implements LoginView {
    /**
     * This field and editTextPassword are assigned by the InputSetup instances (types 0 and 1)
     * that createContent passes to defaultTextInputLayout, not by createContent itself.
     */
    public TextInputEditText editTextEmail;
    public TextInputEditText editTextPassword;
    public TextInputLayout inputLayoutEmail;
    public TextInputLayout inputLayoutPassword;
    public TextView btnLogin;

    public LoginUi(Context context) {
        super(context, false);
        i.e(context, "context");
    }

    @Override
    public TextView getLoginButton() {
        // Every getter follows this pattern: it returns its field once createContent has set it.
        // While the field is still null, the field name goes to i.l and the method throws instead
        // of returning null.
        TextView textView = this.btnLogin;
        if (textView != null) {
            return textView;
        }
        i.l("btnLogin");
        throw null;
    }

    @Override
    public TextInputEditText getPasswordInput() {
        TextInputEditText textInputEditText = this.editTextPassword;
        if (textInputEditText != null) {
            return textInputEditText;
        }
        i.l("editTextPassword");
        throw null;
    }

    @Override
    public TextInputLayout getEmailLayout() {
        TextInputLayout textInputLayout = this.inputLayoutEmail;
        if (textInputLayout != null) {
            return textInputLayout;
        }
        i.l("inputLayoutEmail");
        throw null;
    }

    @Override
    public TextInputLayout getPasswordLayout() {
        TextInputLayout textInputLayout = this.inputLayoutPassword;
        if (textInputLayout != null) {
            return textInputLayout;
        }
        i.l("inputLayoutPassword");
        throw null;
    }

    @Override
    public TextInputEditText getEmailInput() {
        TextInputEditText textInputEditText = this.editTextEmail;
        if (textInputEditText != null) {
            return textInputEditText;
        }
        i.l("editTextEmail");
        throw null;
    }

    @Override
    public View createContent(FrameLayout receiver) {
        i.e(receiver, "<this>");
        s.a.a.b_2 factories = s.a.a.b_2.c_3;
        // The root is created from the receiver's context and cast to q. The final cast to
        // LinearLayout shows it is a LinearLayout. Its params make it full width (-1,
        // MATCH_PARENT) and only as tall as its content (-2, WRAP_CONTENT).
        View root = s.a.a.b_2.a_5.invoke(s.a.a.a.a.d(s.a.a.a.a.b(receiver), 0));
        q column = (q) root;
        column.setLayoutParams(new ViewGroup.LayoutParams(-1, -2));
        // The email layout gets no extra layout setup (null). The password layout below gets
        // PasswordToggleSetup instead.
        TextInputLayout emailLayout = ViewBuildersKt.defaultTextInputLayout(column, 0, new InputSetup(0, this), null, 5);
        Context context = column.getContext();
        i.b(context, "context");
        // Email block: full width, 80 dip tall, 16 dip side margins and 40 dip top margin.
        int emailHeight = ViewUtils.dip(context, 80);
        LinearLayout.LayoutParams emailParams = new LinearLayout.LayoutParams(-1, emailHeight);
        Context context2 = column.getContext();
        i.b(context2, "context");
        int emailMargin = ViewUtils.dip(context2, 16);
        i.f(emailParams, "receiver$0");
        emailParams.leftMargin = emailMargin;
        emailParams.rightMargin = emailMargin;
        Context context3 = column.getContext();
        i.b(context3, "context");
        emailParams.topMargin = ViewUtils.dip(context3, 40);
        emailLayout.setLayoutParams(emailParams);
        i.e(emailLayout, "<set-?>");
        this.inputLayoutEmail = emailLayout;
        // The password block uses the same 80 dip height and 16 dip side margins but only 12 dip
        // on top, which keeps it close to the email field. PasswordToggleSetup adds its end icon.
        TextInputLayout passwordLayout = ViewBuildersKt.defaultTextInputLayout(column, 0, new InputSetup(1, this), PasswordToggleSetup.INSTANCE, 1);
        Context context4 = column.getContext();
        i.b(context4, "context");
        int passwordHeight = ViewUtils.dip(context4, 80);
        LinearLayout.LayoutParams passwordParams = new LinearLayout.LayoutParams(-1, passwordHeight);
        Context context5 = column.getContext();
        i.b(context5, "context");
        int passwordMargin = ViewUtils.dip(context5, 16);
        i.f(passwordParams, "receiver$0");
        passwordParams.leftMargin = passwordMargin;
        passwordParams.rightMargin = passwordMargin;
        Context context6 = column.getContext();
        i.b(context6, "context");
        passwordParams.topMargin = ViewUtils.dip(context6, 12);
        passwordLayout.setLayoutParams(passwordParams);
        i.e(passwordLayout, "<set-?>");
        this.inputLayoutPassword = passwordLayout;
        // The login button is full width and wraps its height, with 40 dip above it, 16 dip on
        // each side and 16 dip below.
        TextView loginButton = ViewBuildersKt.button(column, net.zenvatra.voyo.sk.R.string.login_login, null, 2);
        LinearLayout.LayoutParams buttonParams = new LinearLayout.LayoutParams(-1, -2);
        Context context7 = column.getContext();
        i.b(context7, "context");
        int buttonMargin = ViewUtils.dip(context7, 16);
        i.f(buttonParams, "receiver$0");
        buttonParams.leftMargin = buttonMargin;
        buttonParams.rightMargin = buttonMargin;
        Context context8 = column.getContext();
        i.b(context8, "context");
        buttonParams.topMargin = ViewUtils.dip(context8, 40);
        Context context9 = column.getContext();
        i.b(context9, "context");
        buttonParams.bottomMargin = ViewUtils.dip(context9, 16);
        loginButton.setLayoutParams(buttonParams);
        i.e(loginButton, "<set-?>");
        this.btnLogin = loginButton;
        // The column is attached to the receiver before returning, and the returned view is that
        // same root object.
        s.a.a.a.a.a(receiver, root);
        return (LinearLayout) root;
    }
}
