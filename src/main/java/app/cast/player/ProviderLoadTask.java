/*
 * Calls MediaProvider.load with the view's context, then posts a ThreadCheckTask carrying the
 * given thread, the result and the callback. The posted task decides whether the result still
 * applies, so this class never invokes the callback itself.
 */
package app.cast.player;

import android.content.Context;

import com.evnorix.ottplayer.MediaProvider;

import app.media.async.AsyncTasks;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ProviderLoadTask extends Lambda<Unit> implements Function1<Thread, Unit> {

    public final MediaProvider provider;
    public final OttPlayerView player;

    public final Function1<MediaProvider.Result, Unit> callback;

    public ProviderLoadTask(MediaProvider provider, OttPlayerView player,
            Function1<? super MediaProvider.Result, Unit> callback) {
        super(1);
        this.provider = provider;
        this.player = player;

        // The cast only narrows the wildcard in the generic type, so the callback can be stored
        // and invoked with a Result.
        this.callback = (Function1<MediaProvider.Result, Unit>) callback;
    }

    @Override
    public Unit invoke(Thread thread) {
        Thread thread2 = thread;
        MediaProvider.Result result = null;
        try {
            // load declares no checked exception; this lets the catch below compile
            if (false) {
                throw (InterruptedException) null;
            }
            MediaProvider provider = this.provider;
            Context context = player.getContext();
            result = provider.load(context);
        } catch (InterruptedException ignored) {
            return Unit.INSTANCE;
        }

        AsyncTasks.post(new ThreadCheckTask(this.player, thread2, result, this.callback));
        return Unit.INSTANCE;
    }

}
