/*
 * Models a profile as immutable data: the account fields, optional subscription data and the info
 * links, whose icon names resolve to drawables through IconType.of. Mappers build it from stored
 * rows, and it holds no state of its own.
 */
package app.data.user

import androidx.annotation.DrawableRes
import net.zenvatra.voyo.sk.R

/**
 * The stored account as the profile screen shows it. A signed-out app still has a profile: the
 * default user with the built-in info links.
 */
data class UserProfile(
    @JvmField val id: String,
    @JvmField val username: String?,
    @JvmField val currentCountry: String?,
    @JvmField val profileLinks: List<ProfileLink>,
    @JvmField val isSigned: Boolean,
    @JvmField val data: UserData?
) {

    /**
     * Wraps a nullable subscription level, and the profile's data field may itself be null, so
     * readers must handle both levels.
     */
    data class UserData(
        @JvmField val subscriptionLevel: SubscriptionLevel?
    ) {
        data class SubscriptionLevel(
            @JvmField val type: String,
            @JvmField val title: String
        )
    }

    /** An info page of the profile: [text] is the HTML the page shows. */
    data class ProfileLink(
        @JvmField val title: String,
        @JvmField val text: String,
        @JvmField val iconType: IconType
    ) {
        enum class IconType(@DrawableRes @JvmField val iconRes: Int) {
            CONTACT(R.drawable.ic_contact),
            INFO(R.drawable.ic_info),
            LEGAL(R.drawable.ic_legal),
            /** Resource id 0 is no drawable: no icon is shown. */
            NO_ICON(0);

            companion object {
                /**
                 * Matches by enum name, ignoring case: "legal" or "Legal" give LEGAL, while null,
                 * an empty string or an unknown name give NO_ICON.
                 */
                fun of(name: String?): IconType =
                    values().firstOrNull { it.name.equals(name, ignoreCase = true) } ?: NO_ICON
            }
        }
    }
}
