/*
 * Suspending source of a ShowDetail for a content id, with an optional episode id that may be
 * null.
 */
package app.content.source

import app.detail.ShowDetail

interface ShowDetailSource {

	/**
	 * Suspending call seen from Java: returns the ShowDetail or the suspension marker.
	 */
	suspend fun fetchEpisode(contentId: String, episodeId: String?): ShowDetail
}
