/*
 * Declares the four conversions the user data layer needs, so callers depend on this contract
 * rather than on the context-backed default implementation, which also reads the clock and locale.
 */
package app.data.user.mapper

import app.data.user.UserProfile
import app.data.user.UserSubscriptions
import app.db.model.UserComplete
import net.zenvatra.novaplus.domain.Notice
import net.zenvatra.novaplus.networking.model.response.AppInitResponse
import net.zenvatra.novaplus.networking.model.response.UserInfoResponse
import net.zenvatra.novaplus.networking.model.response.UserSubscriptionsResponse

/** Converts the user-related API responses and stored rows into the app's models. */
interface ResponseMapper {
    fun toDbUserComplete(response: UserInfoResponse): UserComplete

    fun toAccount(userComplete: UserComplete): UserProfile

    fun toUserSubscriptions(response: UserSubscriptionsResponse): UserSubscriptions

    fun toNotice(notice: AppInitResponse.Notice): Notice
}
