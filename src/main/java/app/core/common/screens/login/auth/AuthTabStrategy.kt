/*
 * Names the auth pager's tabs from string resources through the fragment.
 */
package app.core.common.screens.login.auth

import androidx.fragment.app.Fragment
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import net.zenvatra.voyo.sk.R

/** Tab titles of the auth pages: login first, then registration. */
class AuthTabStrategy(private val fragment: Fragment) : TabLayoutMediator.TabConfigurationStrategy {
    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        // Only position 0 gets the login title; every other position, including any page added
        // later, gets the registration title.
        tab.text = fragment.getString(if (position == 0) R.string.login_login else R.string.login_register_title)
    }
}
