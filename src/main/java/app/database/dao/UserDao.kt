/*
 * Keeps the stored account as a user row plus its profile links. Writes go through
 * insertUserComplete, which clears all users before inserting. The suspend wrappers call the
 * continuation-passing queries through awaitDao, while getUserId and observeAccount are plain
 * calls.
 */
package app.database.dao

import app.db.model.DbUser
import app.db.model.ProfileLink
import app.db.model.UserComplete
import c0.p
import c0.u.d
import d0.a.j2.e
import kotlinx.coroutines.flow.Flow

/**
 * Room DAO for the User and ProfileLink tables. [UserDaoImpl] implements the queries in the
 * continuation-passing form; the suspend members below are the form the repositories call.
 */
abstract class UserDao {
    abstract fun insertUser(dbUser: DbUser, continuation: d<in p>): Any?

    abstract fun clearAllUsers(continuation: d<in p>): Any?

    abstract fun getFirstUser(continuation: d<in DbUser?>): Any?

    abstract fun insertProfileLink(profileLink: ProfileLink, continuation: d<in p>): Any?

    abstract fun getFirstUserWithProfileLinks(continuation: d<in UserComplete>): Any?

    abstract fun getFirstUserId(): String?

    abstract fun observeUserWithProfileLinks(): e<UserComplete?>

    /** Transaction body: the user row and its profile links are written together. */
    open fun insertUserWithProfileLinks(userComplete: UserComplete, continuation: d<in p>): Any? =
        continuation.runDao { insertUserComplete(this, userComplete); p.a }

    /**
     * Suspends until the whole insertUserWithProfileLinks body has finished: the clear, the user
     * row and the links.
     */
    suspend fun insert(userComplete: UserComplete) {
        awaitDao<p> { insertUserWithProfileLinks(userComplete, it) }
    }

    /**
     * Alias of insert with identical behaviour.
     */
    suspend fun addUserComplete(userComplete: UserComplete) = insert(userComplete)

    /**
     * Returns the first stored user row, or null when the table is empty.
     */
    suspend fun getSubscriptionPlan(): DbUser? = awaitDao { getFirstUser(it) }

    suspend fun getUserComplete(): UserComplete = awaitDao { getFirstUserWithProfileLinks(it) }

    suspend fun deleteAll() {
        awaitDao<p> { clearAllUsers(it) }
    }

    /**
     * Not suspending, so the lookup runs on the calling thread.
     */
    fun getUserId(): String? = getFirstUserId()

    fun observeAccount(): Flow<UserComplete?> = observeUserWithProfileLinks()

    companion object {
        @JvmStatic
        suspend fun insertUserComplete(dao: UserDao, userComplete: UserComplete) {
            // The user row replaces nothing (OR ABORT), so the old user is cleared first.
            awaitDao<p> { dao.clearAllUsers(it) }
            // The links are inserted one at a time after the user row, in list order. An empty
            // list stores the user alone.
            awaitDao<p> { dao.insertUser(userComplete.user, it) }
            userComplete.profileLinks.forEach { link ->
                awaitDao<p> { dao.insertProfileLink(link, it) }
            }
        }
    }
}
