/*
 * Declares navigation from an activity or a fragment to a Destination: a tab with an optional
 * index, back, or a screen with a request code.
 */
package app.navigation2

import androidx.fragment.app.Fragment
import w.b.c.h

interface FragmentNavigator {

    fun navigateActivity(activity: h, destination: Destination)

    fun navigateFragment(fragment: Fragment, destination: Destination)

    sealed class Destination {
        class Tab(val tabIndex: Int? = null) : Destination()
        object Back : Destination()
        class Screen(val requestCode: Int) : Destination()
    }
}
