/*
 * Collects an email address on a Facebook sign-in screen and submits it through a fragment-scoped
 * FacebookEmailViewModel. bindLayout connects the email input to a text watcher and a
 * text-collecting coroutine, attaches a handler to the register button and observes the view
 * model's submitState. submitEmail reads the current input and launches SubmitEmailCoroutine on
 * the view model. createScreenState is the single route to that view model, so the handlers and
 * the observer share one instance.
 */
package net.zenvatra.novaplus.login.screens.facebook;

import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import app.core.common.screens.login.facebook.EmailInputCoroutine;
import app.core.common.screens.login.facebook.EmailTextWatcher;
import app.core.common.screens.login.facebook.FacebookEmailScreenUi;
import app.core.common.screens.login.facebook.FacebookEmailViewModel;
import app.core.common.screens.login.facebook.RegisterClickHandler;
import app.core.common.screens.login.facebook.SubmitEmailCoroutine;
import app.core.common.screens.login.facebook.SubmitResultObserver;
import app.base.fragment.BasePlayerFragment;
import app.core.common.ui.base.viewmodel.BaseViewModel;
import app.core.common.utils.UtilsKt;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

import org.koin.androidx.viewmodel.ViewModelOwner;

import app.nova.fade.c;

public final class FacebookEmailFragment extends BasePlayerFragment {
    public boolean backNavigationEnabled = true;
    public final Lazy viewModel$delegate;

    public FacebookEmailFragment() {
        // The view model is resolved lazily, scoped to this fragment's view model store
        Function0<ViewModelOwner> ownerProvider = () -> new ViewModelOwner(getViewModelStore(), this);
        // With LazyThreadSafetyMode.NONE the first read of the value is not synchronized, so the
        // delegate should only be read from one thread, such as the main thread where lifecycle
        // callbacks run.
        this.viewModel$delegate = c.I0(LazyThreadSafetyMode.NONE, () -> UtilsKt.getViewModel(this, null, null, ownerProvider, Reflection.getOrCreateKotlinClass(FacebookEmailViewModel.class), null));
    }

    /**
     * Reads the input text at call time, so the email submitted is whatever is typed when this
     * runs; the fragment is passed into the coroutine along with the view model.
     */
    public static final void submitEmail(FacebookEmailFragment fragment, FacebookEmailScreenUi facebookEmailScreenUi) {
        String email = facebookEmailScreenUi.getEmailInput().getText().toString();
        FacebookEmailViewModel viewModel = fragment.createScreenState();
        BaseViewModel.launch$default(viewModel, null, null, new SubmitEmailCoroutine(viewModel, fragment, email, null), 3, null);
    }

    @Override
    public a0.a.a.a.b.b.a createLayout(Context context) {
        return new FacebookEmailScreenUi(context);
    }

    @Override
    public boolean isBackEnabled() {
        return this.backNavigationEnabled;
    }

    @Override
    public void configureToolbar(w.b.c.a actionBar, Toolbar toolbar) {
        configureActionBar(actionBar);
    }

    @Override
    public void bindLayout(a0.a.a.a.b.b.a layout, Bundle bundle) {
        FacebookEmailScreenUi facebookEmailScreenUi = (FacebookEmailScreenUi) layout;
        facebookEmailScreenUi.getEmailInput().addTextChangedListener(new EmailTextWatcher(facebookEmailScreenUi));
        // The same input gets two listeners: the watcher reacts to each edit, while collectText
        // hands the text to EmailInputCoroutine, which also receives the fragment and the screen
        // UI.
        UtilsKt.collectText$default(facebookEmailScreenUi.getEmailInput(), null, false, new EmailInputCoroutine(this, facebookEmailScreenUi, null), 3);
        TextView textView = facebookEmailScreenUi.btnRegister;
        c.Q0(textView, 0L, new RegisterClickHandler(this, facebookEmailScreenUi), 1);
        observe(createScreenState().submitState, new SubmitResultObserver(this));
    }

    @Override
    public FacebookEmailViewModel createScreenState() {
        return (FacebookEmailViewModel) this.viewModel$delegate.getValue();
    }
}
