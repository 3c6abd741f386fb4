package app.auth.flow;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import c0.p;
import c0.u.d;

/**
 * Sign-in, sign-up and session operations behind one interface; every method except
 * onActivityResult ends with a continuation argument.
 */
public interface AuthFlow {
    Object signIn(String login, String password, d<? super p> continuation);

    Object signInWithToken(String token, d<? super p> continuation);

    Object signUp(String login, String eid, d<? super p> continuation);

    Object clearSession(d<? super p> continuation);

    void onActivityResult(int requestCode, int resultCode, Intent data);

    Object signInWithCode(String data, d<? super p> continuation);

    Object signInWithCredentials(String username, String password, boolean useTelekomLogin, d<? super p> continuation);

    Object showFragment(Fragment fragment, String backStackName, d<? super p> continuation);
}
