package app.player.presenter;

import net.zenvatra.novaplus.streams.model.PlayerStream;

import s.e.a.f;

/**
 * Contract for fetching, choosing and reporting failure of a player stream.
 */
public interface StreamSource {

	public abstract Object fetchStream(c0.u.d<? super PlayerStream> continuation);

	void selectStream(String id);

	void reportFailure(f failedAt);
}
