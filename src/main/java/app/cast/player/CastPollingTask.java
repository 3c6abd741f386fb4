/*
 * Loops until the given thread is interrupted or the view's cast player becomes null, posting a
 * CastStopTask, which refreshes the cast player, about every 100 ms.
 */
package app.cast.player;

import android.os.SystemClock;

import app.media.async.AsyncTasks;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class CastPollingTask extends Lambda<Unit> implements Function1<Thread, Unit> {

    public final OttPlayerView player;

    public CastPollingTask(OttPlayerView player) {
        super(1);
        this.player = player;
    }

    @Override
    public Unit invoke(Thread thread) {
        Thread thread2 = thread;
        // Both conditions are checked before each post, so clearing the cast player ends the loop
        // within one sleep period.
        while (!thread2.isInterrupted() && this.player.getCastPlayer() != null) {
            AsyncTasks.post(new CastStopTask(this.player));
            SystemClock.sleep(100L);
        }

        return Unit.INSTANCE;
    }

}
