/*
 * An empty reselect handler. Once it is set as the reselect listener, its presence stops
 * BottomNavigationView from passing a reselect to its item-selected listener.
 */
package app.nav

import android.view.MenuItem
import com.google.android.material.bottomnavigation.BottomNavigationView

/** Reselecting the current tab keeps its screen as it is instead of navigating to it again. */
object ReselectListener : BottomNavigationView.OnNavigationItemReselectedListener {
    override fun onNavigationItemReselected(item: MenuItem) {
    }
}
