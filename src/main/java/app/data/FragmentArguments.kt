/*
 * Stores the key/value pairs as a new arguments Bundle and returns the same fragment for chaining.
 */
@file:JvmName("FragmentArguments")

package app.data

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment

/** Sets the fragment's arguments from the pairs and returns the fragment. */
fun <T : Fragment> T.withArguments(vararg arguments: Pair<String, Any?>): T = apply {
    this.arguments = bundleOf(*arguments)
}
