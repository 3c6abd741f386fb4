/*
 * Renders a film's detail section inside a NestedScrollView. buildView creates a fixed two-child
 * column once per view, and bind fills child 0 through bindAbout and rebuilds child 1 as one
 * clickable text row per bonus. The builder setters report the change before storing data for
 * bind. equals and hashCode let Epoxy skip rebinding when neither the detail nor the presence of a
 * handler changed.
 */
package app.core.common.detail.screens.movie.about

import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import app.detail.MovieDetail
import app.detail.show.about.aboutLayout
import app.detail.show.about.aboutPage
import app.detail.show.about.bindAbout
import app.ui.extensions.styleSubtitle
import app.util.dp
import com.airbnb.epoxy.EpoxyModelWithView
import net.zenvatra.novaplus.domain.Content

/**
 * The About section of a film: description, genres, languages and production info, then its
 * bonus videos; tapping a bonus passes it to onClick.
 */
open class AboutMovieModel : EpoxyModelWithView<NestedScrollView>() {
    private var movieDetail: MovieDetail? = null
    private var onClick: ((Content) -> Any?)? = null

    /**
     * Re-declared so chained builder calls keep the AboutMovieModel type.
     */
    fun id(id: String): AboutMovieModel = apply { super.id(id) }

    fun movieDetail(movieDetail: MovieDetail): AboutMovieModel = apply {
        onMutation()
        this.movieDetail = movieDetail
    }

    fun onClick(onClick: (Content) -> Any?): AboutMovieModel = apply {
        onMutation()
        this.onClick = onClick
    }

    override fun buildView(parent: ViewGroup): NestedScrollView = aboutPage(LinearLayout(parent.context).apply {
        orientation = LinearLayout.VERTICAL
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        addView(aboutLayout(context))
        addView(LinearLayout(context).apply { orientation = LinearLayout.VERTICAL })
    })

    override fun bind(page: NestedScrollView) {
        // Relies on buildView's layout: the column is the page's first child, the about layout is
        // its child 0 and the bonus column is its child 1. Reordering buildView breaks these
        // casts.
        val view = page.getChildAt(0) as LinearLayout
        val detail = movieDetail ?: return
        bindAbout(view.getChildAt(0) as LinearLayout, detail.content, detail.productionInfo)
        val bonuses = view.getChildAt(1) as LinearLayout
        // Views are reused across binds, so old bonus rows are cleared first; otherwise each bind
        // would append another copy.
        bonuses.removeAllViews()
        detail.bonuses.forEach { bonus ->
            bonuses.addView(TextView(view.context).apply {
                styleSubtitle()
                text = bonus.title
                val padding = context.dp(16)
                setPadding(padding, context.dp(8), padding, context.dp(8))
                setOnClickListener { onClick?.invoke(bonus) }
            })
        }
    }

    /**
     * The lambda counts only by being set or not, since a fresh lambda each build would otherwise
     * look like a change. hashCode mirrors this with 1 or 0, so equal models hash alike.
     */
    override fun equals(other: Any?): Boolean =
        other is AboutMovieModel && super.equals(other) && movieDetail == other.movieDetail &&
            (onClick == null) == (other.onClick == null)

    override fun hashCode(): Int =
        (super.hashCode() * 31 + (movieDetail?.hashCode() ?: 0)) * 31 + (if (onClick != null) 1 else 0)
}
