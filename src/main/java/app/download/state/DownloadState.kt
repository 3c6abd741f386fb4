package app.download.state

sealed class DownloadState {

    abstract val progress: Float

    class Completed : DownloadState() {
        override val progress = 1f

        override fun equals(other: Any?) = other is Completed

        override fun hashCode() = 1

        override fun toString() = "DownloadState.Completed()"
    }

    data class Downloading(override val progress: Float) : DownloadState() {
        override fun toString() = "DownloadState.Downloading(progress: $progress)"
    }

    data class Failed(override val progress: Float) : DownloadState() {
        override fun toString() = "DownloadState.Failed(progress: $progress)"
    }
}
