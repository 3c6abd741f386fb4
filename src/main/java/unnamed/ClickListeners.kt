/*
 * Implements both header clicks as one function type and casts the untyped first and second
 * arguments according to which. Passing them in the wrong order for a which value fails with
 * ClassCastException at click time.
 */
package unnamed

import android.view.View
import android.widget.CheckBox
import app.detail.MovieDetail
import app.detail.movie.DetailFragment
import app.detail.movie.MovieFavoriteToggle
import app.navigation2.ContentNavigator

/**
 * Clicks on the film detail header: which 0 is the header image (plays the film; first is the
 * MovieDetail, second the fragment), 1 the favourite box (first is the fragment; the clicked box's
 * new state is stored).
 */
class ClickListeners(private val which: Int, private val first: Any, private val second: Any) : (View) -> Unit {
    override fun invoke(view: View) {
        if (which == 0) {
            val fragment = second as DetailFragment
            (fragment.contentNavigator.value as ContentNavigator).showContent(fragment, (first as MovieDetail).content)
        } else {
            val viewModel = (first as DetailFragment).createScreenState()
            // A CheckBox has already toggled when its click listener runs, so this is the new
            // state, captured before the coroutine starts.
            val checked = (view as CheckBox).isChecked
            viewModel.launchWithErrorHandling { MovieFavoriteToggle(checked, viewModel)() }
        }
    }
}
