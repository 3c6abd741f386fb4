/*
 * Turns each sign-in route into server calls. On success, every route passes the answer to store,
 * which saves the access token in ConfigProvider and then loads the user. The Facebook route spans
 * several calls: showFragment starts Facebook's activity and suspends on a CompletableDeferred
 * until onActivityResult completes or cancels it. The token it yields is kept in
 * pendingFacebookToken, so signInWithCode can retry with an e-mail. clearSession undoes all of
 * this locally even when the server cannot be reached.
 */
package app.auth.flow

import android.app.Activity
import android.content.Intent
import androidx.fragment.app.Fragment
import app.auth.store.ConfigProvider
import app.data.user.repository.UserRepository
import app.error.CancelledException
import app.network.annotation.ApiService
import app.network.auth.OrangeAuthApi
import app.network.auth.TelekomAuthApi
import com.facebook.FacebookActivity
import kotlinx.coroutines.CompletableDeferred
import net.zenvatra.novaplus.networking.model.request.AuthRequest
import net.zenvatra.novaplus.networking.model.request.FacebookAuthRequest
import net.zenvatra.novaplus.networking.model.request.OrangeAuthRequest
import net.zenvatra.novaplus.networking.model.request.RegisterRequest
import net.zenvatra.novaplus.networking.model.request.TelekomAuthRequest
import net.zenvatra.novaplus.networking.model.response.AuthResponse
import timber.log.Timber

/**
 * Every successful sign-in stores the session's access token and then the user it belongs to.
 *
 * - [signIn]: e-mail and password (POST auth-sessions).
 * - [signInWithCredentials]: registration with the terms accepted (POST users/create).
 * - [signUp]: Telekom credentials, exchanged for a Telekom token (POST users/telekom-login).
 * - [signInWithToken]: an Orange authorisation code, exchanged for an Orange token
 *   (POST users/orange-login).
 * - [showFragment] / [onActivityResult]: Facebook; when Facebook shares no e-mail the server asks
 *   for one and [signInWithCode] completes the sign-in with it.
 */
class AuthFlowImpl(
    private val apiService: ApiService,
    private val configProvider: ConfigProvider,
    private val userRepository: UserRepository,
    private val orangeAuthApi: OrangeAuthApi,
    private val telekomAuthApi: TelekomAuthApi
) : AuthFlow {

    /**
     * Set only while showFragment waits. onActivityResult takes it and resets it to null, so a
     * second result for the same request is ignored.
     */
    private var facebookResult: CompletableDeferred<String>? = null

    /** Facebook token of a sign-in that still waits for the user's e-mail. */
    private var pendingFacebookToken: String? = null

    override suspend fun signIn(login: String, password: String) {
        // Only the login is trimmed: " name " becomes "name", while the password is sent exactly
        // as typed.
        store(apiService.createAuthSession(AuthRequest(login.trim(), password)))
    }

    /**
     * Registers through apiService.register and signs in with the credentials it returns. The flag
     * becomes 1 or 0, and the last argument is always 0.
     */
    override suspend fun signInWithCredentials(username: String, password: String, useTelekomLogin: Boolean) {
        // The flag is the accepted terms of use; the newsletter is not offered.
        store(apiService.register(RegisterRequest(username.trim(), password, if (useTelekomLogin) 1 else 0, 0)))
    }

    override suspend fun signUp(login: String, eid: String) {
        // First exchanges the trimmed login and eid for an external access token using the
        // password grant, then sends that access token to the server. If either call throws, store
        // is skipped and nothing is saved.
        val token = telekomAuthApi.fetchTelekomToken(login.trim(), eid, TELEKOM_GRANT_TYPE, null, null)
        store(apiService.telekomLogin(TelekomAuthRequest(token.accessToken)))
    }

    override suspend fun signInWithToken(token: String) {
        // The trimmed code is exchanged using the fixed redirect URI and the authorization-code
        // grant. Both the access token and the refresh token of the answer are sent to the server.
        val orangeToken = orangeAuthApi.fetchOrangeToken(token.trim(), ORANGE_REDIRECT_URI, ORANGE_GRANT_TYPE)
        store(apiService.orangeLogin(OrangeAuthRequest(orangeToken.accessToken, orangeToken.refreshToken)))
    }

    override suspend fun showFragment(fragment: Fragment, backStackName: String?) {
        // A fresh deferred replaces any earlier one before the activity starts, so it is already
        // in place when the result arrives.
        val result = CompletableDeferred<String>()
        facebookResult = result
        fragment.startActivityForResult(Intent(fragment.requireContext(), FacebookActivity::class.java), REQUEST_FACEBOOK)
        // If onActivityResult cancels the deferred, await throws CancellationException and none of
        // the steps below run.
        val facebookToken = result.await()
        // Kept before the login call so that it survives a failure of that call; store clears it
        // on success.
        pendingFacebookToken = facebookToken
        // Throws EmptyRequestException when Facebook shared no e-mail: signInWithCode follows.
        store(apiService.facebookLogin(FacebookAuthRequest(facebookToken)))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Results with another request code, or results arriving when no sign-in is waiting, are
        // ignored.
        if (requestCode != REQUEST_FACEBOOK) return
        val result = facebookResult ?: return
        // Cleared before completing, so a repeated delivery finds nothing to resume.
        facebookResult = null
        val token = data?.getStringExtra(FacebookActivity.EXTRA_ACCESS_TOKEN)
        // Success needs both RESULT_OK and a non-empty token extra; anything else cancels the
        // waiting showFragment.
        if (resultCode == Activity.RESULT_OK && !token.isNullOrEmpty()) {
            result.complete(token)
        } else {
            // The user left Facebook's sign-in: nothing to report.
            result.cancel()
        }
    }

    override suspend fun signInWithCode(data: String) {
        // Without a token from an earlier showFragment there is nothing to complete, so the call
        // fails with CancelledException.
        val facebookToken = pendingFacebookToken ?: throw CancelledException()
        // Sends the same Facebook token again, now with the trimmed e-mail the user entered.
        store(apiService.facebookLogin(FacebookAuthRequest(facebookToken, data.trim())))
    }

    override suspend fun clearSession() {
        // Signing out works offline too: a failed logout call only leaves the token on the server.
        try {
            apiService.logout()
        } catch (e: Exception) {
            Timber.w(e)
        }
        // Local state is cleared whether or not logout succeeded: first the pending token, then
        // every key in the credentials preferences, then the user session.
        pendingFacebookToken = null
        configProvider.clear()
        userRepository.refreshSession()
    }

    private suspend fun store(response: AuthResponse) {
        // Every successful route passes through here. The token is saved before fetchAndSaveUser
        // runs, so if that call throws, the new token stays stored.
        pendingFacebookToken = null
        configProvider.setToken(response.credentials.accessToken)
        userRepository.fetchAndSaveUser()
    }

    companion object {
        /**
         * The request code that onActivityResult matches. It is public, so code outside this class
         * can compare against it.
         */
        const val REQUEST_FACEBOOK = 64206
        /**
         * Grant types sent with the two external token exchanges.
         */
        private const val TELEKOM_GRANT_TYPE = "password"
        private const val ORANGE_GRANT_TYPE = "authorization_code"
        private const val ORANGE_REDIRECT_URI = "novaplus://orange-login"
    }
}
