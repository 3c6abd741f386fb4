/*
 * A list-row model for one downloads row: chained setters store the download, edit mode and
 * callbacks, Z creates a DownloadProgressView, and Y binds it. Binding picks one row-click
 * callback from the content kind and the download state. It then sets the play icon, progress bar
 * and status icon to match. Equality covers only the download and edit mode, not the callbacks.
 */
package app.download.epoxy

import android.view.View
import android.view.ViewGroup
import app.download.ContentKind
import app.download.Download
import app.nova.fade.CollectionUtils
import app.ui.extensions.bindPlayableContent
import net.zenvatra.novaplus.domain.Content

/**
 * A row of the downloads list. A show opens its episodes ([onClick]); a downloaded movie plays
 * ([onResumeClick]); a failed or expired one offers retry or delete ([onCancelClick]); one in
 * progress shows its progress and takes no click. In edit mode the row offers [onRemoveClick].
 */
class DownloadModel : a0.a.a.a.c.a<DownloadProgressView>() {
    /**
     * Must be set before binding; Y fails with an IllegalStateException while it is null.
     */
    private var download: Download? = null
    private var editMode = false
    private var onClick: ((Content) -> Unit)? = null
    private var onResumeClick: ((Content) -> Unit)? = null
    private var onRemoveClick: ((Content) -> Unit)? = null
    private var onCancelClick: ((Content) -> Unit)? = null

    /**
     * Each setter calls T first, then stores the value and returns the model for chaining.
     */
    fun download(download: Download) = apply { T(); this.download = download }

    fun editMode(editMode: Boolean) = apply { T(); this.editMode = editMode }

    fun onClick(onClick: (Content) -> Unit) = apply { T(); this.onClick = onClick }

    fun onResumeClick(onResumeClick: (Content) -> Unit) = apply { T(); this.onResumeClick = onResumeClick }

    fun onRemoveClick(onRemoveClick: (Content) -> Unit) = apply { T(); this.onRemoveClick = onRemoveClick }

    fun onCancelClick(onCancelClick: (Content) -> Unit) = apply { T(); this.onCancelClick = onCancelClick }

    override fun Z(parent: ViewGroup): DownloadProgressView = DownloadProgressView(parent.context)

    override fun DownloadProgressView.Y() {
        val download = checkNotNull(download) { "download is not set" }
        val content = download.content
        val state = download.state
        val isShow = content.type == ContentKind.TV_SHOW
        // Order matters: a show takes onClick whatever its state. Among the other rows, Downloaded
        // resumes, InProgress has no row click, and any other state goes to cancel.
        val rowClick: ((Content) -> Unit)? = when {
            isShow -> onClick
            state is Download.DownloadState.Downloaded -> onResumeClick
            state is Download.DownloadState.InProgress -> null
            else -> onCancelClick
        }
        // The wrapper lambda lets a null rowClick pass as a no-op.
        bindPlayableContent(content, editMode, { rowClick?.invoke(it) }, onRemoveClick, null, null, null)
        // In edit mode the row is never clickable, even when it has a handler.
        layoutContent.isClickable = !editMode && rowClick != null
        layoutContent.foreground = if (rowClick != null) CollectionUtils.getAttrDrawable(layoutContent, com.dorsalin.sdk.R.attr.selectableItemBackground) else null

        // Example: a downloaded episode shows the play icon; a show never does.
        imgPlay.visibility = if (!isShow && state is Download.DownloadState.Downloaded) View.VISIBLE else View.GONE
        progressDownload.visibility = if (state is Download.DownloadState.InProgress) View.VISIBLE else View.GONE
        if (state is Download.DownloadState.InProgress) {
            // The bar's max is 100, so progress is read as a percentage.
            progressDownload.progress = state.progress
        }
        // A null iconRes clears the status icon.
        imgStatus.setImageDrawable(download.iconRes?.let { a0.a.a.a.a.a.e(context, it) })
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DownloadModel || !super.equals(other)) return false
        return download == other.download && editMode == other.editMode
    }

    /**
     * An unset download hashes as 0 here.
     */
    override fun hashCode(): Int = (super.hashCode() * 31 + download.hashCode()) * 31 + editMode.hashCode()
}
