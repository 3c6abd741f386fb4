/*
 * Click handler that forwards a download row's content to one of its model's callbacks.
 */
package app.download.epoxy

import android.view.View

/**
 * Click on a download row: [action] 1 plays the downloaded content, 0 asks about a failed or
 * expired one (the info callback, else removal).
 */
class DownloadClickAction(
    private val action: Int,
    private val model: PlayableDownloadModelBase
) : (View) -> Unit {
    override fun invoke(view: View) {
        val content = model.getDownload().content
        // Any action other than 1 takes the second branch; with neither an info nor a remove
        // callback set, the click does nothing.
        if (action == 1) {
            model.onPlayClick?.invoke(content)
        } else {
            (model.onInfoClick ?: model.onRemoveClick)?.invoke(content)
        }
    }
}
