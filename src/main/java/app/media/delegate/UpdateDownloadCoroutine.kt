package app.media.delegate

suspend fun MediaProviderDelegate.updateDownloadIfUnplayed() {
    // The repository marks the download of the content id in playerData as played, unless it already is.
    contentApi.markAsPlayed(playerData.content.contentId)
}
