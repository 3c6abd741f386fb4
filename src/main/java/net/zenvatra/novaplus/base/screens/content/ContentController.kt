/*
 * An Epoxy controller with three pieces of state: the content list, the edit flag and the loading
 * flag. Each setter replaces its value and asks for a rebuild. buildModels turns the current state
 * into one row per content item, plus a trailing progress row while loading is on. The click
 * callbacks are fixed at construction, and every row receives the same two.
 */
package net.zenvatra.novaplus.base.screens.content

import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar
import app.carousel.model.ContentModel
import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.EpoxyModelWithView
import net.zenvatra.novaplus.domain.Content

/**
 * A vertical list of content rows. In edit mode the rows reveal their remove button, which calls
 * onRemoveClick; while a further page loads a progress row closes the list.
 */
class ContentController @JvmOverloads constructor(
    private val onClick: (Content) -> Unit,
    private val onRemoveClick: ((Content) -> Unit)? = null
) : EpoxyController() {

    private var contentList: List<Content> = emptyList()
    private var editMode = false
    private var loading = false

    fun setContentList(contentList: List<Content>) {
        this.contentList = contentList
        requestModelBuild()
    }

    fun setEditMode(editMode: Boolean) {
        this.editMode = editMode
        requestModelBuild()
    }

    fun setLoading(loading: Boolean) {
        this.loading = loading
        requestModelBuild()
    }

    override fun buildModels() {
        // Each row is keyed by content.id, so the same id appearing twice in the list collides in
        // Epoxy's diffing.
        contentList.forEach { content ->
            ContentModel()
                .id(content.id)
                .setContent(content)
                .setEditMode(editMode)
                .setOnClick(onClick)
                .setOnLongClick(onRemoveClick)
                .addTo(this)
        }
        if (loading) {
            // A constant id keeps the progress row the same item across rebuilds, so it is updated
            // rather than re-added.
            LoadingModel().id("loading").addTo(this)
        }
    }

    private class LoadingModel : EpoxyModelWithView<FrameLayout>() {
        /**
         * Built in code as a full-width frame that wraps its height, with a centred spinner, so
         * the row spans the list and is only as tall as the spinner.
         */
        override fun buildView(parent: ViewGroup): FrameLayout = FrameLayout(parent.context).apply {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            addView(ProgressBar(context), FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        }
    }
}
