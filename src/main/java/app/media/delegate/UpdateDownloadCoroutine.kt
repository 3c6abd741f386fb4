package app.media.delegate

suspend fun MediaProviderDelegate.updateDownloadIfUnplayed() {
    // Always cancels the download for the content id in playerData, with no played-state check.
    contentApi.cancelDownload(playerData.content.contentId)
}
