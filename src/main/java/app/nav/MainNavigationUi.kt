/*
 * Builds the main screen's view tree in code, a vertical column holding the fragment container and
 * the bottom navigation, and exposes it as rootView.
 */
package app.nav

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.google.android.material.bottomnavigation.BottomNavigationView
import net.zenvatra.voyo.sk.R

/** MainActivity's layout: the fragment container above the bottom navigation of the main tabs. */
class MainNavigationUi(context: Context) {

    @JvmField
    val bottomNavigation = BottomNavigationView(context).apply {
        // The tabs come from the bottom_navigation menu, drawn on the primary color.
        inflateMenu(R.menu.bottom_navigation)
        setBackgroundColor(ContextCompat.getColor(context, R.color.primary))
    }

    val rootView: View = LinearLayout(context).apply {
        orientation = LinearLayout.VERTICAL
        // Height 0 with weight 1 gives the container all the height that the wrap-content
        // navigation leaves. Fragment transactions target it through its id.
        addView(FrameLayout(context).apply { id = R.id.fragment_container },
            LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f))
        addView(bottomNavigation,
            LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT))
    }
}
