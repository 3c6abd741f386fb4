/*
 * Holds a user as immutable data: an id, an optional name and country, a sign-in flag, optional
 * subscription data, and a list of profile links. Each link's icon type maps to a drawable
 * resource.
 */
package app.data.user

import androidx.annotation.DrawableRes
import net.zenvatra.voyo.sk.R

data class User(
    val id: String,
    val username: String?,
    val currentCountry: String?,
    val profileLinks: List<ProfileLink>,
    val isSigned: Boolean,
    val data: UserData?
) {

    data class UserData(
        val subscriptionLevel: SubscriptionLevel?
    ) {

        data class SubscriptionLevel(
            val type: String,
            val title: String
        )
    }

    data class ProfileLink(
        val title: String,
        val text: String,
        val iconType: IconType
    ) {

        enum class IconType(@DrawableRes val iconRes: Int) {
            CONTACT(R.drawable.ic_contact),
            INFO(R.drawable.ic_info),
            LEGAL(R.drawable.ic_legal),
            /**
             * NO_ICON holds 0 rather than a drawable resource id.
             */
            NO_ICON(0);

            companion object
        }
    }
}
