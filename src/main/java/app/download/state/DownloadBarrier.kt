package app.download.state

sealed class DownloadBarrier {

    class LowStorage : DownloadBarrier() {
        override fun toString() = "DownloadBarrier.LowStorage()"
    }

    class NoInternetConnection : DownloadBarrier() {
        override fun toString() = "DownloadBarrier.NoInternetConnection()"
    }

}
