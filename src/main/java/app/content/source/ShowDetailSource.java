package app.content.source;

import androidx.annotation.NonNull;

import app.detail.ShowDetail;

import kotlin.coroutines.Continuation;

public interface ShowDetailSource {

	/**
	 * Suspending call seen from Java: returns the ShowDetail or the suspension marker.
	 */
	@NonNull
	Object fetchEpisode(@NonNull String contentId, @NonNull String episodeId, @NonNull Continuation<? super ShowDetail> continuation);
}
