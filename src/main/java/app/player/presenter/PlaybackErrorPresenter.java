/*
 * Translates playback errors into PlayerState values and pushes them to the stateListener
 * callback. handleError tests the error's type in a fixed order and the first match wins, so a
 * class matching two branches gets the earlier state. Only unmatched errors also reach the
 * BaseViewModel handler.
 */
package app.player.presenter;

import app.error.AuthException;
import app.error.ConflictException;
import app.error.ConnectionException;
import app.error.GoneException;
import app.error.OfflineException;
import app.error.RateLimitException;
import app.error.ServerException;
import app.error.UnauthorizedException;
import app.domain.playback.PlayerState;
import app.viewmodel.BaseViewModel;

import c0.p;
import c0.x.b.l;
import app.collections.i;

public abstract class PlaybackErrorPresenter extends BaseViewModel {
	/**
	 * Set by the owner; while it is null, showState drops every state.
	 */
	public kotlin.jvm.functions.Function1<? super PlayerState, kotlin.Unit> stateListener;

	@Override
	public void handleError(Throwable error) {
		i.e(error, "error");
		if (error instanceof OfflineException) {
			showState(PlayerState.Offline.INSTANCE);
		} else if (error instanceof AuthException) {
			showState(PlayerState.Stopped.INSTANCE);
		} else if (error instanceof GoneException) {
			showState(PlayerState.Playing.INSTANCE);
		} else if (error instanceof UnauthorizedException) {
			showState(PlayerState.Buffering.INSTANCE);
		} else if (error instanceof ConflictException) {
			showState(PlayerState.Seeking.INSTANCE);
		} else if ((error instanceof ServerException) || (error instanceof RateLimitException)) {
			showState(PlayerState.Idle.INSTANCE);
		} else if (error instanceof ConnectionException) {
			// AccessDenied carries the ConnectionException's message text to the listener.
			showState(new PlayerState.AccessDenied(((ConnectionException)error).message));
		} else {
			// Unknown errors both show Paused and go on to the base handler, in that order.
			showState(PlayerState.Paused.INSTANCE);
			super.handleError(error);
		}
	}

	public final void showState(PlayerState state) {
		i.e(state, "state");
		// Read once into a local so the null check and the call use the same listener.
		kotlin.jvm.functions.Function1<? super PlayerState, kotlin.Unit> stateListener = this.stateListener;
		if (stateListener != null) {
			stateListener.invoke(state);
		}
	}
}
