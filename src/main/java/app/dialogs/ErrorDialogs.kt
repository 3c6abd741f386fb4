/*
 * Fragment extension that opens the geoblocked alert as its own activity; JvmName exposes these
 * top-level functions to Java as ErrorDialogs.
 */
@file:JvmName("ErrorDialogs")

package app.dialogs

import androidx.fragment.app.Fragment
import app.alert.AlertFragment
import net.zenvatra.novaplus.base.screens.activity.FragmentActivity
import net.zenvatra.voyo.sk.R

/**
 * Shows the "not available in your country" alert over [fragment]'s screen. The alert is an
 * AlertFragment hosted by FragmentActivity; it only informs, so no result is awaited.
 */
fun Fragment.showGeoblockedDialog(fragment: Fragment) {
    val args = AlertFragment.createArgs(
        getString(R.string.player_error_geoblocked_title),
        getString(R.string.player_error_geoblocked),
        getString(R.string.basic_understand)
    )
    // The intent uses the receiver's context, and requireContext throws when the receiver is
    // detached, but it is started from the fragment argument.
    fragment.startActivity(
        FragmentActivity.createIntent(requireContext(), FragmentActivity::class.java, AlertFragment::class.java.name, args, null, false)
    )
}
