/*
 * Declares the sign-in, sign-up and sign-out operations that screens call, as suspend functions
 * that finish once the server has answered. onActivityResult is the only plain function: the host
 * forwards activity results to it, so that a waiting showFragment can resume.
 */
package app.auth.flow

import android.content.Intent
import androidx.fragment.app.Fragment

/**
 * Sign-in, sign-up and session operations behind one interface; every method except
 * onActivityResult ends with a continuation argument.
 */
interface AuthFlow {
    suspend fun signIn(login: String, password: String)

    suspend fun signInWithToken(token: String)

    suspend fun signUp(login: String, eid: String)

    suspend fun clearSession()

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?)

    suspend fun signInWithCode(data: String)

    suspend fun signInWithCredentials(username: String, password: String, useTelekomLogin: Boolean)

    suspend fun showFragment(fragment: Fragment, backStackName: String? = null)
}
