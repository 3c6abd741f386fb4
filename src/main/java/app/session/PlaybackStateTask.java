/*
 * Runnable that calls accumulate on its monitor each time it runs, taking no lock itself.
 */
package app.session;

public class PlaybackStateTask implements Runnable {
  public final PlaybackMonitor monitor;

  public PlaybackStateTask(PlaybackMonitor monitor) {
    this.monitor = monitor;
  }

  @Override public void run() {
    this.monitor.accumulate();
  }
}
