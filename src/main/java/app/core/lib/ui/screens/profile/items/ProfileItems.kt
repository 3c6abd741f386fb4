package app.core.lib.ui.screens.profile.items

import android.content.Context
import android.content.pm.PackageManager
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.IdRes
import androidx.annotation.StringRes
import app.data.user.UserProfile
import app.ui.dsl.TextSpec
import app.ui.extensions.styleBody
import app.ui.extensions.styleCaption
import app.ui.extensions.styleHeadline
import app.util.dp
import net.zenvatra.voyo.sk.R

/** A full-width text row of the profile list, with 16dp side padding. */
private fun row(context: Context, vertical: Int = 16): TextView = TextView(context).apply {
    layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    // Horizontal padding is always 16dp, and vertical padding defaults to 16dp, so row(context,
    // 24) gives 24dp top and bottom.
    setPadding(context.dp(16), context.dp(vertical), context.dp(16), context.dp(vertical))
    gravity = Gravity.CENTER_VERTICAL
}

private fun TextView.setStartIcon(@DrawableRes iconRes: Int) {
    // Relative drawables put the icon on the start side, which is the right side in right-to-left
    // layouts; the zeros leave the other sides empty.
    setCompoundDrawablesRelativeWithIntrinsicBounds(iconRes, 0, 0, 0)
    compoundDrawablePadding = context.dp(16)
}

/** The signed-in account's username at the top of the profile. */
class UsernameModel : x.a.a.u<View>() {
    private var username: String? = null

    fun username(username: String): UsernameModel = apply {
        T()
        this.username = username
    }

    override fun L(parent: ViewGroup): View = row(parent.context, 24).apply { styleHeadline() }

    /**
     * The view is the TextView that L built, so the cast holds as long as L keeps returning one.
     */
    override fun I(view: Any) {
        (view as TextView).text = username
    }

    override fun equals(other: Any?) = other is UsernameModel && super.equals(other) && username == other.username
    override fun hashCode() = super.hashCode() * 31 + (username?.hashCode() ?: 0)
}

/** A profile row opening a screen: an icon and a title. */
class ProfileButtonModel(
    @DrawableRes private val iconRes: Int,
    @StringRes private val titleRes: Int,
    @IdRes private val viewId: Int
) : x.a.a.u<View>() {
    private var onClick: (() -> Unit)? = null

    fun onClick(onClick: () -> Unit): ProfileButtonModel = apply {
        T()
        this.onClick = onClick
    }

    override fun L(parent: ViewGroup): View = row(parent.context).apply { styleBody() }

    /**
     * Id, title, icon and listener are all set on every bind, so no value from an earlier bind of
     * this view survives.
     */
    override fun I(view: Any) {
        (view as TextView).apply {
            id = viewId
            setText(titleRes)
            setStartIcon(iconRes)
            setOnClickListener { onClick?.invoke() }
        }
    }

    /**
     * The click handler counts only by being set or not, and hashCode leaves it out, which keeps
     * equal models hashing alike.
     */
    override fun equals(other: Any?) = other is ProfileButtonModel && super.equals(other) &&
        iconRes == other.iconRes && titleRes == other.titleRes && viewId == other.viewId && (onClick == null) == (other.onClick == null)

    override fun hashCode() = ((super.hashCode() * 31 + iconRes) * 31 + titleRes) * 31 + viewId
}

/** A profile info link (contact, about, terms): opens its HTML page. */
class ProfileLinkModel : x.a.a.u<View>() {
    private var link: UserProfile.ProfileLink? = null
    private var onLinkClick: ((UserProfile.ProfileLink) -> Unit)? = null

    fun link(link: UserProfile.ProfileLink): ProfileLinkModel = apply {
        T()
        this.link = link
    }

    fun onLinkClick(onLinkClick: (UserProfile.ProfileLink) -> Unit): ProfileLinkModel = apply {
        T()
        this.onLinkClick = onLinkClick
    }

    override fun L(parent: ViewGroup): View = row(parent.context).apply { styleBody() }

    override fun I(view: Any) {
        // With no link set, the row keeps whatever text and icon it already had.
        val link = link ?: return
        (view as TextView).apply {
            text = link.title
            setStartIcon(link.iconType.iconRes)
            setOnClickListener { onLinkClick?.invoke(link) }
        }
    }

    /**
     * Only link is compared, so a changed onLinkClick alone does not make two models unequal.
     */
    override fun equals(other: Any?) = other is ProfileLinkModel && super.equals(other) && link == other.link
    override fun hashCode() = super.hashCode() * 31 + (link?.hashCode() ?: 0)
}

/** The login or logout button at the end of the profile. */
class LoginLogoutModel(@IdRes private val viewId: Int) : x.a.a.u<View>() {
    private var text: TextSpec? = null
    private var onClick: (() -> Unit)? = null

    fun text(text: TextSpec): LoginLogoutModel = apply {
        T()
        this.text = text
    }

    fun onClick(onClick: () -> Unit): LoginLogoutModel = apply {
        T()
        this.onClick = onClick
    }

    override fun L(parent: ViewGroup): View = row(parent.context).apply {
        styleBody()
        gravity = Gravity.CENTER
        setTextColor(context.getColor(R.color.primary))
    }

    override fun I(view: Any) {
        (view as TextView).apply {
            id = viewId
            // Resolved against the view's context on each bind; with no text set, the row shows
            // empty.
            text = this@LoginLogoutModel.text?.resolve(context)
            setOnClickListener { onClick?.invoke() }
        }
    }

    override fun equals(other: Any?) = other is LoginLogoutModel && super.equals(other) &&
        viewId == other.viewId && text == other.text && (onClick == null) == (other.onClick == null)

    override fun hashCode() = (super.hashCode() * 31 + viewId) * 31 + (text?.hashCode() ?: 0)
}

/** The app's version name and code, last in the profile. */
class VersionModel : x.a.a.u<View>() {

    override fun L(parent: ViewGroup): View = row(parent.context).apply {
        styleCaption()
        gravity = Gravity.CENTER
    }

    override fun I(view: Any) {
        val textView = view as TextView
        val context = textView.context
        // A failed lookup leaves info null, so the row shows an empty name and code 0 instead of
        // throwing.
        val info = try {
            context.packageManager.getPackageInfo(context.packageName, 0)
        } catch (e: PackageManager.NameNotFoundException) {
            null
        }
        // For example, name "2.3" and code 45 are passed in that order as the two arguments of the
        // profile_version string.
        @Suppress("DEPRECATION")
        textView.text = context.getString(R.string.profile_version, info?.versionName.orEmpty(), info?.versionCode ?: 0)
    }

    override fun equals(other: Any?) = other is VersionModel && super.equals(other)
    override fun hashCode() = super.hashCode()
}
