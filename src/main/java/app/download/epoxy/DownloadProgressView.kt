/*
 * Builds the download row's view in code: it takes the base content row's root and adds a status
 * icon and a progress bar, which DownloadModel fills when binding.
 */
package app.download.epoxy

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.constraintlayout.widget.ConstraintLayout
import app.carousel.model.ContentViewHolder
import app.review.ViewUtils
import org.jetbrains.anko.AnkoContext

/**
 * A content row for a download: the content row plus a status icon (downloaded, expired, error)
 * at its content's end and a download progress bar along its bottom edge.
 */
class DownloadProgressView(context: Context) : ContentViewHolder(context) {
    /**
     * Both are assigned in createView; reading them before that throws.
     */
    lateinit var imgStatus: ImageView
    lateinit var progressDownload: ProgressBar

    override fun createView(ui: AnkoContext<out Context>): View {
        // The cast holds only if the base row's root is a FrameLayout.
        val root = super.createView(ui) as FrameLayout
        val ctx = root.context

        // The icon is part of the content, so in edit mode it slides aside with it and uncovers the remove button.
        imgStatus = ImageView(ctx)
        // Pinned to the end of layoutContent and centred vertically.
        layoutContent.addView(imgStatus, ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.WRAP_CONTENT, ConstraintLayout.LayoutParams.WRAP_CONTENT).apply {
            endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
            topToTop = ConstraintLayout.LayoutParams.PARENT_ID
            bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
        })

        // A horizontal determinate bar from 0 to 100, hidden until DownloadModel binds an
        // in-progress download.
        progressDownload = ProgressBar(ctx, null, android.R.attr.progressBarStyleHorizontal).apply {
            max = 100
            isIndeterminate = false
            visibility = View.GONE
        }
        // Because it is added to the root rather than layoutContent, it spans the full row width:
        // 4 dp tall, at the bottom.
        root.addView(progressDownload, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, ViewUtils.dip(ctx, 4)).apply {
            gravity = Gravity.BOTTOM
        })
        return root
    }
}
