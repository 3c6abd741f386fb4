package app.content.source;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.detail.MovieDetail;

import kotlin.coroutines.Continuation;

public interface MovieDetailSource {

	/**
	 * Suspending call seen from Java: returns the MovieDetail or the suspension marker.
	 */
	@Nullable
	Object fetchMovieDetail(@NonNull String contentId, @NonNull Continuation<? super MovieDetail> continuation);
}
