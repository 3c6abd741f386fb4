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
    var onClick: ((Content) -> Unit)? = null
    var downloads: List<Download>? = null
    var onDownloadClick: ((Content) -> Unit)? = null
    var onRemoveClick: ((Content) -> Unit)? = null

    override fun Z(parent: ViewGroup): ContentHolder {
        // The controller wraps this model, and the same instance supplies the span lookup, so
        // spans follow its rows.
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

    data class ContentListWithDownloads(
        val contentList: List<Content>,
        val downloads: List<Download>?
    )
}
