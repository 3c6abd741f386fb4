/*
 * Opens LoginActivity in three ways. navigateActivity passes false to createIntent when the
 * destination yields no request code and true when it does. navigateFragment always passes true
 * and starts for a result only when there is a code. showFragment registers a one-shot result
 * callback that rebuilds the current screen after a successful login. requestCode maps a Tab to
 * its tab index, a Screen to its own code, and Back to none.
 */
package app.ui.navigation

import android.app.Activity
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.navigation.NavOptions
import androidx.navigation.fragment.NavHostFragment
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
            // A Tab destination uses its index as the code, so tab 2 starts the login for a result
            // with code 2.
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

    /**
     * The screen asks the user to sign in again (its session ended): the lazy login, whose RESULT_OK
     * shows the screen anew, so that it loads as the signed-in user.
     */
    override fun showFragment(fragment: Fragment) {
        // Declared before register so the callback can reach the launcher and unregister it after
        // its first result. A registration made directly on the activity's registry is not removed
        // with any lifecycle, so this unregister is what ends it.
        var launcher: ActivityResultLauncher<Intent>? = null
        launcher = fragment.requireActivity().activityResultRegistry.register(
            "LoginNavigator:" + System.identityHashCode(fragment), ActivityResultContracts.StartActivityForResult()
        ) { result ->
            launcher?.unregister()
            // A cancelled login leaves the screen as it is, and a fragment removed while the login
            // was open is not rebuilt.
            if (result.resultCode == Activity.RESULT_OK && fragment.isAdded) {
                showAnew(fragment)
            }
        }
        launcher.launch(LoginActivity.createIntent(fragment.requireContext(), true))
    }

    /** A new instance of the screen with its arguments in its place, with a new view model. */
    private fun showAnew(fragment: Fragment) {
        val host = fragment.parentFragment
        if (host is NavHostFragment) {
            val destination = host.navController.currentDestination ?: return
            // Navigates to the same destination with the same arguments and pops the old entry
            // inclusively, so the back stack does not gain a duplicate.
            host.navController.navigate(destination.id, fragment.arguments,
                NavOptions.Builder().setPopUpTo(destination.id, true).build())
        } else {
            val manager = fragment.parentFragmentManager
            // The fragment factory builds a new instance from the class name, so the class must be
            // one the factory can create.
            val fresh = manager.fragmentFactory.instantiate(fragment.requireContext().classLoader, fragment.javaClass.name)
            fresh.arguments = fragment.arguments
            // fragment.id is the container the fragment was added to. commit runs the replacement
            // asynchronously.
            manager.beginTransaction().replace(fragment.id, fresh).commit()
        }
    }

    private fun FragmentNavigator.Destination.requestCode(): Int? = when (this) {
        is FragmentNavigator.Destination.Tab -> tabIndex
        is FragmentNavigator.Destination.Screen -> requestCode
        FragmentNavigator.Destination.Back -> null
    }
}
