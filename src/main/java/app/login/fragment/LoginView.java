/*
 * Declares the form views that a login screen exposes, so shared code can validate, disable and
 * annotate them without knowing the concrete layout.
 */
package app.login.fragment;

import android.widget.TextView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * The views of a login form that BaseLoginFragment binds: the two inputs with their layouts and
 * the submit button.
 */
public interface LoginView {
    TextView getLoginButton();

    TextInputEditText getEmailInput();

    TextInputEditText getPasswordInput();

    TextInputLayout getEmailLayout();

    TextInputLayout getPasswordLayout();

    /** While a request runs, the form takes no input. */
    default void setLoading(boolean loading) {
        // Only the edit texts and the button change; the layouts and any error text they show stay
        // as they are.
        getEmailInput().setEnabled(!loading);
        getPasswordInput().setEnabled(!loading);
        getLoginButton().setEnabled(!loading);
    }
}
