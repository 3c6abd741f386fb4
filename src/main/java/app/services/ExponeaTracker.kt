/*
 * Holds the tracker settings, a coroutine scope and a source of signed-in customers for other code
 * to read. profileSource turns the account stream into Customer values. refresh, called as a
 * Refreshable, anonymizes the tracking SDK's current customer, but only once the SDK is
 * initialized.
 */
package app.services

import app.data.user.repository.UserRepository
import app.download.Refreshable
import com.dorsalin.sdk.Dorsalin
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.mapNotNull

/**
 * Customer tracking with the Dorsalin SDK: its settings (set up only when all three are present),
 * the signed-in customers to identify, and the scope the identification runs in. On logout the
 * customer is forgotten.
 */
class ExponeaTracker(
    @JvmField val authorization: String?,
    @JvmField val projectToken: String?,
    @JvmField val baseUrl: String?,
    private val userRepository: UserRepository,
    @JvmField val scope: CoroutineScope
) : Refreshable {

    /** A signed-in customer, identified by the e-mail they sign in with. */
    data class Customer(val email: String)

    fun interface CustomerSource {
        fun observe(): Flow<Customer>
    }

    val profileSource = CustomerSource {
        // Accounts that are not signed in are dropped, and so are signed-in accounts with a null
        // username, so every emitted Customer has an e-mail. Each observe call builds a new flow.
        userRepository.observeAccount()
            .filter { it.isSigned }
            .mapNotNull { profile -> profile.username?.let(::Customer) }
    }

    override fun refresh() {
        if (Dorsalin.isInitialized) {
            Dorsalin.anonymize()
        }
    }
}
