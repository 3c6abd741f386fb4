package app.offline;

/**
 * Holds a value (the stored size) captured earlier and hands it to the listener when run. The value is not read
 * again.
 */
public final class TimestampCallback extends c0.x.c.j implements c0.x.b.a {

    public final OfflineStateTracker.ProgressListener target;
    public final long timestamp;

    @Override
    public Object invoke() {
        this.target.onProgress(this.timestamp);
        return c0.p.a;
    }

    public TimestampCallback(OfflineStateTracker.ProgressListener offlineListener, long timestamp) {
        super(0);
        this.target = offlineListener;
        this.timestamp = timestamp;
    }
}
