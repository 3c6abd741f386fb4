/*
 * Delivers a provider result to its callback only while the load that produced it is still
 * current. The view's playbackThread must be this same uninterrupted thread, and the fragment must
 * still have a context; otherwise the result is dropped.
 */
package app.cast.player;

import androidx.fragment.app.Fragment;

import com.evnorix.ottplayer.MediaProvider;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ThreadCheckTask extends Lambda<Unit> implements Function0<Unit> {

    public final OttPlayerView player;
    public final Thread thread;
    public final MediaProvider.Result result;

    public final Function1<MediaProvider.Result, Unit> callback;

    public ThreadCheckTask(OttPlayerView player, Thread thread, MediaProvider.Result result,
            Function1<? super MediaProvider.Result, Unit> callback) {
        super(0);
        this.player = player;
        this.thread = thread;
        this.result = result;

        this.callback = (Function1<MediaProvider.Result, Unit>) callback;
    }

    @Override
    public Unit invoke() {
        Thread playbackThread = player.playbackThread;
        // This is a reference comparison, so a different thread stored in playbackThread, a null
        // one, or an interrupt on this thread drops the result.
        if ((playbackThread == null) || (playbackThread != thread) || thread.isInterrupted())
            return Unit.INSTANCE;

        Fragment fragment = player.getFragment();
        if ((fragment == null ? null : fragment.getContext()) == null)
            return Unit.INSTANCE;

        MediaProvider.Result result = this.result;

        // A Failure caused by InterruptedException is dropped silently. Any other result,
        // including other failures, clears playbackThread before the callback runs, so no load is
        // marked current during it.
        if (!(result instanceof MediaProvider.Result.Failure)
                || !(((MediaProvider.Result.Failure) result).error instanceof InterruptedException)) {
            player.playbackThread = null;
            callback.invoke(result);
        }

        return Unit.INSTANCE;
    }

}
