/*
 * Builds a ContentHolder driven by a ContentListController that is given this model. Y hands
 * contentList and downloads to that controller together as one ContentListWithDownloads value.
 * contentList must be set before Y, while downloads and the three callbacks may stay null.
 */
package app.carousel.model

import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import app.ui.list.ContentHolder
import app.download.Download
import com.airbnb.epoxy.TypedEpoxyController
import net.zenvatra.novaplus.base.screens.content.ContentListController
import net.zenvatra.novaplus.domain.Content

open class PlayableContentListModel : a0.a.a.a.c.a<ContentHolder>() {
    lateinit var contentList: List<Content>
    @JvmField var onPlayClick: c0.x.b.l<in Content, c0.p>? = null
    @JvmField var downloads: List<Download>? = null
    @JvmField var onDownloadClick: c0.x.b.l<in Content, c0.p>? = null
    @JvmField var onRetryClick: c0.x.b.l<in Content, c0.p>? = null

    override fun Z(parent: ViewGroup): ContentHolder {
        val controller = ContentListController(this)
        return ContentHolder(
            parent.context,
            controller,
            recyclerSetup = { (it.layoutManager as? GridLayoutManager)?.spanSizeLookup = controller.spanSizeLookup }
        )
    }

    override fun ContentHolder.Y() {
        (controller as TypedEpoxyController<ContentListWithDownloads>)
            .setData(ContentListWithDownloads(contentList, downloads))
    }

    /**
     * Wraps both lists in one typed data object, so setData receives a new value whenever either
     * list changes.
     */
    data class ContentListWithDownloads(
        @JvmField val contentList: List<Content>,
        @JvmField val downloads: List<Download>?
    )
}
