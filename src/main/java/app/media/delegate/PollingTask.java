/*
 * A TimerTask that adds one to the owner's elapsedSeconds on every run. The scheduling period
 * decides how much time each tick stands for.
 */
package app.media.delegate;

import java.util.TimerTask;

public final class PollingTask extends TimerTask {
    public final MediaProviderDelegate.TrackingHandler owner;

    public PollingTask(MediaProviderDelegate.TrackingHandler owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        this.owner.elapsedSeconds++;
    }
}
