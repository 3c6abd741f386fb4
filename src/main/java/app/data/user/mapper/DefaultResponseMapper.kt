/*
 * Turns the user info response into stored rows, stored rows into the profile model, and the
 * subscription and notice responses into display models. Each conversion depends only on its
 * input, except for three things: the context supplies the defaults, the clock decides which
 * subscriptions are active and the device locale shapes dates and prices. toDbUserComplete feeds
 * storage, and toAccount reads back what was stored.
 */
package app.data.user.mapper

import android.content.Context
import app.data.user.UserProfile
import app.data.user.UserSubscriptions
import app.db.model.DbUser
import app.db.model.ProfileLink
import app.db.model.UserComplete
import app.db.model.UserData
import java.util.Locale
import net.zenvatra.novaplus.domain.Notice
import net.zenvatra.novaplus.networking.model.response.AppInitResponse
import net.zenvatra.novaplus.networking.model.response.UserInfoResponse
import net.zenvatra.novaplus.networking.model.response.UserSubscriptionsResponse
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.format.FormatStyle

/**
 * A response without a user (signed out) becomes the default user with the built-in links; the
 * server's info entries become the profile links of a signed-in user.
 */
class DefaultResponseMapper(private val context: Context) : ResponseMapper {

    override fun toDbUserComplete(response: UserInfoResponse): UserComplete {
        val defaults = UserComplete.createDefault(context)
        // In this case the response's info entries are ignored, and only the built-in links of the
        // defaults are kept.
        val user = response.user ?: return defaults
        val dbUser = DbUser(
            userId = user.id,
            username = user.username,
            currentCountry = user.currentUserLocationCountry,
            userData = user.data?.let { data ->
                UserData(data.subscriptionLevel?.let { UserData.SubscriptionLevel(it.type, it.title) })
            }
        )
        // Entries missing a title or text are dropped. A missing icon becomes an empty string,
        // which IconType.of later maps to NO_ICON.
        val links = response.info.orEmpty()
            .filter { it.title != null && it.text != null }
            .map { ProfileLink(it.title!!, it.text!!, it.icon ?: "", user.id) }
        // If no server entry survives the filter, the default links are copied with this user's
        // id, so they belong to the signed-in user row.
        return UserComplete(dbUser, links.ifEmpty { defaults.profileLinks.map { ProfileLink(it.title, it.text, it.iconType, user.id) } })
    }

    /**
     * A profile counts as signed whenever its stored id differs from the id of DbUser.DEFAULT. An
     * empty username becomes null.
     */
    override fun toAccount(userComplete: UserComplete): UserProfile {
        val user = userComplete.user
        return UserProfile(
            id = user.userId,
            username = user.username.takeUnless { it.isEmpty() },
            currentCountry = user.currentCountry,
            profileLinks = userComplete.profileLinks.map {
                UserProfile.ProfileLink(it.title, it.text, UserProfile.ProfileLink.IconType.of(it.iconType))
            },
            isSigned = user.userId != DbUser.DEFAULT.userId,
            data = user.userData?.let { data ->
                UserProfile.UserData(data.subscriptionLevel?.let { UserProfile.UserData.SubscriptionLevel(it.type, it.title) })
            }
        )
    }

    override fun toUserSubscriptions(response: UserSubscriptionsResponse): UserSubscriptions {
        val data = response.user?.data
        val now = ZonedDateTime.now()
        // Only subscriptions ending after this instant count, so one ending exactly now is already
        // inactive. With no user data the list is empty and isActive is false.
        val active = data?.subscriptions.orEmpty().filter { it.endAt.isAfter(now) }
        val dateFormat = DateTimeFormatter.ofLocalizedDate(FormatStyle.MEDIUM)
        // The title prefers the first active subscription's label, then the subscription level's
        // title, then an empty string. Payments keep the server's order.
        return UserSubscriptions(
            isActive = active.isNotEmpty(),
            subscriptionTitle = active.firstOrNull()?.userLabel ?: data?.subscriptionLevel?.title.orEmpty(),
            payments = response.payments.orEmpty().map {
                // An amount of 499 gives 499 / 100.0 = 4.99, printed as "4.99" with the default
                // locale's decimal separator. The date uses the locale's medium date style.
                UserSubscriptions.SubscriptionPayment(
                    subscriptionId = it.id,
                    paymentDate = it.paymentDate.format(dateFormat),
                    subscriptionName = it.subscriptionName,
                    // Amounts come in cents.
                    price = String.format(Locale.getDefault(), "%.2f", it.amount / 100.0)
                )
            }
        )
    }

    /**
     * A null forced flag means false. The action matches an enum name ignoring case, and a null or
     * unknown action becomes NONE.
     */
    override fun toNotice(notice: AppInitResponse.Notice): Notice =
        Notice(
            title = notice.title,
            text = notice.text,
            forced = notice.forced ?: false,
            action = Notice.Action.values().firstOrNull { it.name.equals(notice.action, ignoreCase = true) }
                ?: Notice.Action.NONE
        )
}
