package app.media;

// Counts pending work and wakes a waiting thread once the count reaches zero
public final class CountLatch {

  public volatile int count = 0;

  public CountLatch() {
  }

  public CountLatch(int count) {
    this.count = count;
  }

  public final synchronized void release() {
    count--;
    signalIfIdle();
  }

  public final synchronized boolean signalIfIdle() {
    if(count == 0) {
      notify();
      return true;
    }
    return false;
  }

}
