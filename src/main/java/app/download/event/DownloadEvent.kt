/*
 * Events reported for a single download, each naming its content id; only ProgressChange adds a
 * value, an integer progress.
 */
package app.download.event

sealed class DownloadEvent {

    data class Error(
        val contentId: String
    ) : DownloadEvent()

    data class ProgressChange(
        val contentId: String,
        val progress: Int
    ) : DownloadEvent()

    data class Complete(
        val contentId: String
    ) : DownloadEvent()

    data class Cancel(
        val contentId: String
    ) : DownloadEvent()

}
