/*
 * Keeps the signed-in user's data in step between the remote API and the local database. initApp
 * fetches startup data, stores the user through saveUserInfo, may subscribe a push topic for each
 * favorite item, and then posts the response's notices. saveUserInfo sets the in-memory
 * signedUserId, while observeAccount and fetchAccount read the stored user back and map it into a
 * UserProfile.
 */
package app.data.user.repository

import androidx.lifecycle.LiveData
import app.data.user.UserProfile
import app.data.user.UserSubscriptions
import app.data.user.mapper.ResponseMapper
import app.database.dao.UserDao
import app.db.model.DbUser
import app.download.repository.DownloadRepository
import app.messaging.TopicSubscriber
import app.network.annotation.ApiService
import app.config.FeatureFlags
import app.util.MutableLiveEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map
import net.zenvatra.novaplus.domain.Notice
import net.zenvatra.novaplus.networking.model.request.ResendConfirmationRequest
import net.zenvatra.novaplus.networking.model.response.AppInitResponse
import net.zenvatra.novaplus.networking.model.response.UserInfoResponse

class UserRepositoryImpl(
    private val apiDescription: ApiService,
    private val userDao: UserDao,
    private val userConverter: ResponseMapper,
    private val favoritesRepository: DownloadRepository,
    private val notificationTopicsManager: TopicSubscriber
) : UserRepository {

    private val mutableNotices = MutableLiveEvent<List<Notice>>()
    override val notices: LiveData<List<Notice>> = mutableNotices
    override var signedUserId: String? = null
    override suspend fun getUserSubscriptions(): UserSubscriptions = userConverter.toUserSubscriptions(apiDescription.getUserSubscriptions())

    /**
     * Null rows are dropped, so nothing is emitted until a user is stored; distinctUntilChanged
     * stops an unchanged row from being mapped again.
     */
    override fun observeAccount(): Flow<UserProfile> =
        userDao.observeAccount()
            .filterNotNull()
            .distinctUntilChanged()
            .map { userConverter.toAccount(it) }

    override suspend fun initApp(featuredIds: List<String>?): AppInitResponse {
        // The ids are joined with commas, so ["a", "b"] is sent as "a,b"; a null list sends null.
        val response = apiDescription.getAppInit(featuredIds?.joinToString(","))
        // The user is stored before topics are synced and notices are posted.
        saveUserInfo(response)
        // Synchronize topics
        try {
            // Topic sync runs only while this flag is false, and any exception thrown inside the
            // try block is caught, so notices are still posted and the response is still returned.
            if (!FeatureFlags.deletePushTopicSubscriptionEnable) {
                favoritesRepository.refresh()
                // Only the first favorites emission after refresh is used; content is a list of
                // lists, and each item's id is subscribed as a topic.
                favoritesRepository.observeFavorites().firstOrNull()?.content
                    ?.forEach { contents ->
                        contents.forEach { notificationTopicsManager.subscribe(it.id) }
                    }
            }
        } catch (e: Exception) { }

        mutableNotices.postValue(response.notices.map(userConverter::toNotice))
        return response
    }

    suspend fun saveUserInfo(response: UserInfoResponse) {
        // This becomes null when the response carries no user.
        signedUserId = response.user?.id
        userDao.addUserComplete(userConverter.toDbUserComplete(response))
    }

    override suspend fun fetchAndSaveUser() {
        val userInfo = apiDescription.getUserInfo()
        saveUserInfo(userInfo)
    }

    /**
     * A subscription counts as active whenever the stored plan differs from DbUser.DEFAULT.
     */
    override suspend fun hasActiveSubscription(): Boolean = userDao.getSubscriptionPlan() != DbUser.DEFAULT

    override suspend fun fetchAccount(): UserProfile =
        userDao.getUserComplete()
            .let(userConverter::toAccount)

    override suspend fun refreshSession() {
        userDao.deleteAll()
    }

    override fun getUserId(): String? = userDao.getUserId()

    override suspend fun resendConfirmation() {
        // This suspends until a stored account is emitted, and the !! throws if its username is
        // null.
        apiDescription.resendConfirmation(ResendConfirmationRequest(observeAccount().first().username!!))
    }
}
