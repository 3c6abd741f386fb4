/*
 * Lets the user request a password reset by email through a fragment-scoped
 * ResetPasswordViewModel. bindLayout attaches a text watcher and a text-collecting coroutine to
 * the email input, connects ResetPasswordClickHandler to the reset button and observes submitState
 * with ResetPasswordResultObserver. requestPasswordReset reads the email from the current layout
 * and launches RequestPasswordResetCoroutine on the view model. onActivityResult navigates up when
 * request code 2 returns.
 */
package net.zenvatra.novaplus.login.screens.resetpassword;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import app.core.common.screens.login.resetpassword.RequestPasswordResetCoroutine;
import app.core.common.screens.login.resetpassword.ResetEmailInputCoroutine;
import app.core.common.screens.login.resetpassword.ResetPasswordClickHandler;
import app.core.common.screens.login.resetpassword.ResetPasswordResultObserver;
import app.core.common.screens.login.resetpassword.ResetPasswordScreenUi;
import app.core.common.screens.login.resetpassword.ResetPasswordTextWatcher;
import app.core.common.screens.login.resetpassword.ResetPasswordViewModel;
import app.base.fragment.BasePlayerFragment;
import app.core.common.ui.base.viewmodel.BaseViewModel;
import app.core.common.utils.UtilsKt;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

import org.koin.androidx.viewmodel.ViewModelOwner;

import app.nova.fade.c;

public final class ResetPasswordFragment extends BasePlayerFragment {
    public boolean backNavigationEnabled = true;
    public final Lazy viewModel$delegate;

    public ResetPasswordFragment() {
        // The view model is resolved lazily, scoped to this fragment's view model store
        Function0<ViewModelOwner> ownerProvider = () -> new ViewModelOwner(getViewModelStore(), this);
        this.viewModel$delegate = c.I0(LazyThreadSafetyMode.NONE, () -> UtilsKt.getViewModel(this, null, null, ownerProvider, Reflection.getOrCreateKotlinClass(ResetPasswordViewModel.class), null));
    }

    /**
     * Takes only the fragment and reaches the email input through getLayout(), so it must run
     * while a ResetPasswordScreenUi layout is bound; the coroutine gets the view model and the
     * email but not the fragment.
     */
    public static final void requestPasswordReset(ResetPasswordFragment resetPasswordFragment) {
        ResetPasswordViewModel viewModel = resetPasswordFragment.createScreenState();
        String email = ((ResetPasswordScreenUi) resetPasswordFragment.getLayout()).getEmailInput().getText().toString();
        BaseViewModel.launch$default(viewModel, null, null, new RequestPasswordResetCoroutine(viewModel, email, null), 3, null);
    }

    @Override
    public a0.a.a.a.b.b.a createLayout(Context context) {
        return new ResetPasswordScreenUi(context);
    }

    @Override
    public boolean isBackEnabled() {
        return this.backNavigationEnabled;
    }

    @Override
    public void onActivityResult(int i, int i2, Intent intent) {
        // Only request code 2 matters, and the result code and intent are ignored, so any outcome
        // of that request, including a cancel, leaves this screen; other codes do nothing.
        if (i == 2) {
            w.w.a.a(requireView()).navigateUp();
        }
    }

    @Override
    public void configureToolbar(w.b.c.a actionBar, Toolbar toolbar) {
        configureActionBar(actionBar);
    }

    @Override
    public void bindLayout(a0.a.a.a.b.b.a layout, Bundle bundle) {
        ResetPasswordScreenUi resetPasswordScreenUi = (ResetPasswordScreenUi) layout;
        resetPasswordScreenUi.getEmailInput().addTextChangedListener(new ResetPasswordTextWatcher(resetPasswordScreenUi));
        // Unlike the watcher, ResetEmailInputCoroutine receives only the fragment, not the screen
        // UI.
        UtilsKt.collectText$default(resetPasswordScreenUi.getEmailInput(), null, false, new ResetEmailInputCoroutine(this, null), 3);
        TextView textView = resetPasswordScreenUi.btnResetPassword;
        c.Q0(textView, 0L, new ResetPasswordClickHandler(this), 1);
        // The result observer is given both the fragment and the screen UI, and it follows
        // submitState of the same view model that requestPasswordReset launches on.
        observe(createScreenState().submitState, new ResetPasswordResultObserver(this, resetPasswordScreenUi));
    }

    @Override
    public ResetPasswordViewModel createScreenState() {
        return (ResetPasswordViewModel) this.viewModel$delegate.getValue();
    }
}
