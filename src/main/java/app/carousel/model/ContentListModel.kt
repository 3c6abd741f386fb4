/*
 * Builds a ContentHolder whose ContentController forwards clicks to onClick and lays items out in
 * a vertical LinearLayoutManager. Y then pushes contentList into that controller. Both lateinit
 * fields must be set before Z or Y runs.
 */
package app.carousel.model

import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.list.ContentHolder
import net.zenvatra.novaplus.base.screens.content.ContentController
import net.zenvatra.novaplus.domain.Content

open class ContentListModel : a0.a.a.a.c.a<ContentHolder>() {
    lateinit var contentList: List<Content>
    lateinit var onClick: (Content) -> Unit

    override fun Z(parent: ViewGroup): ContentHolder {
        return ContentHolder(
            parent.context,
            ContentController(onClick),
            recyclerSetup = { it.layoutManager = LinearLayoutManager(it.context) }
        )
    }

    override fun ContentHolder.Y() {
        (controller as ContentController).setContentList(contentList)
    }
}
