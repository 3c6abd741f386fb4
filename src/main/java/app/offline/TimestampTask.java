package app.offline;

import app.media.async.AsyncTasks;
import app.nova.fade.CollectionUtils;

public final class TimestampTask extends c0.x.c.j implements c0.x.b.l {

    public final OfflineStateTracker controller;
    public final OfflineStateTracker.ProgressListener listener;

    @Override
    public Object invoke(Object obj) {
        invoke((Thread) obj);
        return c0.p.a;
    }

    public TimestampTask(OfflineStateTracker tracker, OfflineStateTracker.ProgressListener offlineListener) {
        super(1);
        this.controller = tracker;
        this.listener = offlineListener;
    }

    /**
     * The size stored under offlineDir is read on the calling thread. Delivery then goes
     * through AsyncTasks.execute instead of calling the listener here.
     */
    public void invoke(Thread thread) {
        c0.x.c.i.e(thread, "it");
        AsyncTasks.execute(new TimestampCallback(this.listener, CollectionUtils.getLastModified(this.controller.downloadComponent.offlineDir)));
    }
}
