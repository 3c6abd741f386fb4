package app.common.core.data

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import org.koin.core.Koin
import org.koin.core.context.GlobalContext

/** The app-wide Koin instance started by the Application. */
fun appKoin(): Koin = GlobalContext.get()

/** Sets the fragment's arguments from the given pairs (replacing any earlier ones) and returns it. */
fun <T : Fragment> T.withArguments(vararg arguments: Pair<String, Any?>): T =
    apply { this.arguments = bundleOf(*arguments) }
