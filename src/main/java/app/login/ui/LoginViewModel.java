/*
 * View model behind the login screen. It hands the entered credentials to AuthFlow. On failure it
 * runs the base error handling and then resets the inherited state.
 */
package app.login.ui;

import app.auth.flow.AuthFlow;
import app.common.livedata.ResultLiveData;
import app.login.fragment.BaseViewModel;
import app.login.fragment.DefaultErrorHandler;
import app.login.fragment.ErrorHandler;

import c0.p;
import c0.u.d;
import app.collections.i;

public final class LoginViewModel extends BaseViewModel {
    public final AuthFlow authRepository;

    public LoginViewModel(AuthFlow authFlow, ErrorHandler eVar, int i2) {
        // bit 2 of the mask selects the default handler in place of the errorHandler argument
        this(authFlow, (i2 & 2) != 0 ? new DefaultErrorHandler() : eVar);
    }

    private LoginViewModel(AuthFlow authFlow, ErrorHandler eVar) {
        super(eVar);
        i.e(authFlow, "authRepository");
        i.e(eVar, "errorHandler");
        this.authRepository = authFlow;
    }

    @Override
    public void onError(Throwable th) {
        i.e(th, "error");
        super.onError(th);
        // This runs after super.onError, so the base handler sees the error before the state is
        // reset.
        ResultLiveData.reset(state, null, 1, null);
    }

    @Override
    public Object login(String str, String str2, kotlin.coroutines.Continuation<? super kotlin.Unit> dVar) {
        // Delegates to signUp on the AuthFlow with both strings. If that call suspends, the
        // COROUTINE_SUSPENDED marker is passed up so the caller's coroutine resumes later;
        // otherwise p.a is returned.
        Object signUp = this.authRepository.signUp(str, str2, dVar);
        return signUp == c0.u.i.a.COROUTINE_SUSPENDED ? signUp : p.a;
    }
}
