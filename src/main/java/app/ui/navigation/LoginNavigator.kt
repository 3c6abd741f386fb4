package app.ui.navigation

import android.content.Intent
import androidx.fragment.app.Fragment
import app.navigation2.FragmentNavigator
import app.navigation2.FragmentRouter
import net.zenvatra.novaplus.login.screens.LoginActivity
import w.b.c.h

/**
 * The login route. From the router activity it opens the full login (onboarding first); from a
 * screen it opens the lazy login, for a result when the destination carries a request code.
 */
class LoginNavigator : FragmentNavigator, FragmentRouter {

    override fun navigateActivity(activity: h, destination: FragmentNavigator.Destination) {
        val requestCode = destination.requestCode()
        if (requestCode == null) {
            activity.startActivity(LoginActivity.createIntent(activity, false))
        } else {
            activity.startActivityForResult(LoginActivity.createIntent(activity, true), requestCode)
        }
    }

    override fun navigateFragment(fragment: Fragment, destination: FragmentNavigator.Destination) {
        val intent: Intent = LoginActivity.createIntent(fragment.requireContext(), true)
        val requestCode = destination.requestCode()
        if (requestCode == null) {
            fragment.startActivity(intent)
        } else {
            fragment.startActivityForResult(intent, requestCode)
        }
    }

    /** The screen asks the user to sign in again. */
    override fun showFragment(fragment: Fragment) {
        navigateFragment(fragment, FragmentNavigator.Destination.Back)
    }

    private fun FragmentNavigator.Destination.requestCode(): Int? = when (this) {
        is FragmentNavigator.Destination.Tab -> tabIndex
        is FragmentNavigator.Destination.Screen -> requestCode
        FragmentNavigator.Destination.Back -> null
    }
}
