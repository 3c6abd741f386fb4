/*
 * Adapts a Kotlin no-argument function to Runnable, so it can be posted or scheduled.
 */
package app.media.util;

import kotlin.jvm.functions.Function0;

/** Runs a delayed action given as a function. */
public final class DelayedActionRunnable implements Runnable {
    public final Function0<?> action;

    public DelayedActionRunnable(Function0<?> action) {
        this.action = action;
    }

    @Override
    public final void run() {
        // The function's result is discarded.
        action.invoke();
    }
}
