/*
 * Builds the About page in code and fills it with bindAbout: a padded column inside a scroll view,
 * holding one description text and seven caption lines. The Epoxy model keeps only the content.
 * The internal helpers also accept production info, which this model passes as null.
 */
package app.detail.show.about

import android.content.Context
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import app.detail.ProductionInfo
import app.ui.extensions.setTextOrHide
import app.ui.extensions.styleCaption
import app.ui.extensions.styleDescription
import app.util.dp
import com.airbnb.epoxy.EpoxyModelWithView
import net.zenvatra.novaplus.domain.Content
import net.zenvatra.voyo.sk.R

/**
 * The About tab of a show: its description, genres and languages.
 */
open class AboutShowEpoxyModel : EpoxyModelWithView<NestedScrollView>() {
    private var content: Content? = null

    fun id(id: String): AboutShowEpoxyModel = apply { super.id(id) }

    fun content(content: Content): AboutShowEpoxyModel = apply {
        // onMutation runs first so Epoxy can reject a change to a model it already holds.
        onMutation()
        this.content = content
    }

    override fun buildView(parent: ViewGroup): NestedScrollView = aboutPage(aboutLayout(parent.context))

    override fun bind(view: NestedScrollView) {
        // With no content set, bind leaves the built view as it is.
        val content = content ?: return
        // Null production info hides the countries, directors, writers and cast lines.
        bindAbout(view.getChildAt(0) as LinearLayout, content, null)
    }

    /**
     * Content takes part in equality and the hash, so Epoxy rebinds when the content changes.
     */
    override fun equals(other: Any?): Boolean =
        other is AboutShowEpoxyModel && super.equals(other) && content == other.content

    override fun hashCode(): Int = super.hashCode() * 31 + (content?.hashCode() ?: 0)
}

/** A pager page (ViewPager2 pages fill it) that scrolls its column. */
internal fun aboutPage(column: LinearLayout): NestedScrollView = NestedScrollView(column.context).apply {
    layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    addView(column)
}

/** A vertical column: description, then the info lines. */
internal fun aboutLayout(context: Context): LinearLayout = LinearLayout(context).apply {
    orientation = LinearLayout.VERTICAL
    layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    val padding = context.dp(16)
    setPadding(padding, padding, padding, padding)
    addView(TextView(context).apply { styleDescription() })
    repeat(INFO_LINES) {
        addView(TextView(context).apply {
            styleCaption()
            setPadding(0, context.dp(8), 0, 0)
        })
    }
}

/** Fills the description and the info lines; lines without a value are hidden. */
internal fun bindAbout(view: LinearLayout, content: Content, productionInfo: ProductionInfo?) {
    val context = view.context
    (view.getChildAt(0) as TextView).setTextOrHide(content.description)
    val lines = listOf(
        content.genres.joinToString(),
        label(context, R.string.nova_settings_audio_languages, content.languages),
        label(context, R.string.nova_settings_subtitles_languages, content.subtitles),
        label(context, R.string.detail_about_countries, productionInfo?.originCountries),
        label(context, R.string.detail_about_directors, productionInfo?.directors),
        label(context, R.string.detail_about_writers, productionInfo?.writers),
        label(context, R.string.detail_about_cast, productionInfo?.cast)
    )
    // The list order must match the children: line i goes into child i + 1, and a list longer than
    // INFO_LINES would reach a missing child and fail the cast.
    lines.forEachIndexed { index, line -> (view.getChildAt(index + 1) as TextView).setTextOrHide(line) }
}

/**
 * Null or empty values give null, which hides the line. Values a and b give the label, a colon and
 * "a, b".
 */
private fun label(context: Context, labelRes: Int, values: List<String>?): String? =
    values?.takeIf { it.isNotEmpty() }?.let { context.getString(labelRes) + ": " + it.joinToString() }

/**
 * Must equal the size of the lines list in bindAbout, since aboutLayout creates exactly this many
 * caption views after the description.
 */
private const val INFO_LINES = 7
