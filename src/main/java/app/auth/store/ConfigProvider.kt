/*
 * Wraps one SharedPreferences file. The token is written with apply, so it is readable at once in
 * memory, while the disk write finishes in the background.
 */
package app.auth.store

import android.content.Context
import android.content.SharedPreferences

/**
 * Credential store: the access token of the signed-in session, kept in SharedPreferences so it
 * survives restarts. No token means nobody is signed in.
 */
class ConfigProvider(private val prefs: SharedPreferences) {

    constructor(context: Context) : this(context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE))

    fun getToken(): String? = prefs.getString(KEY_TOKEN, null)

    fun setToken(token: String?) {
        // Passing null removes the key, so getToken then returns null.
        prefs.edit().putString(KEY_TOKEN, token).apply()
    }

    /** Playback tracking is authorised with the session's access token. */
    fun getPlayAccessToken(): String? = getToken()

    /**
     * Removes every key in this preferences file, not only the token.
     */
    fun clear() {
        prefs.edit().clear().apply()
    }

    companion object {
        const val PREFS_NAME = "CredentialsPreferences"
        private const val KEY_TOKEN = "access_token"
    }
}
