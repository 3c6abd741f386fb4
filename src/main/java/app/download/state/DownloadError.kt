package app.download.state

sealed class DownloadError {

    data class WrongResponseCode(val responseCode: Int) : DownloadError() {
        override fun toString() = "DownloadError.WrongResponseCode(responseCode: $responseCode)"
    }

    data class Unknown(val e: Exception) : DownloadError() {
        override fun toString() = "DownloadError.Unknown(e: $e)"
    }

}
