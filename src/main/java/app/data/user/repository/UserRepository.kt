/*
 * Declares the account operations: suspend calls for network and storage work, plus LiveData and
 * Flow views that keep screens updated. getUserName is the only blocking member, and any exception
 * from fetchAccount makes it return null, the same as no stored account.
 */
package app.data.user.repository

import androidx.lifecycle.LiveData
import app.data.user.UserProfile
import app.data.user.UserSubscriptions
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.runBlocking
import net.zenvatra.novaplus.domain.Notice
import net.zenvatra.novaplus.networking.model.response.AppInitResponse

/** The signed-in account: its stored profile, app-init and the account calls of the API. */
interface UserRepository {

    /** Notices of the last app-init. */
    val notices: LiveData<List<Notice>>

    var signedUserId: String?

    suspend fun getUserSubscriptions(): UserSubscriptions

    /**
     * A continuing stream of the stored profile, unlike fetchAccount, which returns it once.
     */
    fun observeAccount(): Flow<UserProfile>

    /** GET app-init with the ids of the stored downloads; saves the user it returns. */
    suspend fun initApp(featuredIds: List<String>?): AppInitResponse

    /** GET users/info and store the user. */
    suspend fun fetchAndSaveUser()

    suspend fun hasActiveSubscription(): Boolean

    suspend fun fetchAccount(): UserProfile

    /** Removes the stored user. */
    suspend fun refreshSession()

    /**
     * Not a suspend function, so the lookup runs on the calling thread.
     */
    fun getUserId(): String?

    suspend fun resendConfirmation()

    /** Username of the stored account, or null when none is stored; blocks while reading it. */
    fun getUserName(): String? = runBlocking { runCatching { fetchAccount().username }.getOrNull() }
}
