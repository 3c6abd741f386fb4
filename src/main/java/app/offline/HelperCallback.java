/*
 * Callback given to each helper by AttachListeners. Success releases the shared CountLatch.
 * Failure first stores the IOException in the shared holder and then releases, so a waiter woken
 * by the latch can already read the error.
 */
package app.offline;

import java.io.IOException;

import app.media.CountLatch;

import app.collections.i;

import kotlin.jvm.internal.Ref;

public final class HelperCallback implements x.g.b.b.s2.t.a {

    public final CountLatch manager;
    public final Ref.ObjectRef<Exception> error;

    public HelperCallback(CountLatch countLatch, Ref.ObjectRef<Exception> errorRef) {
        this.manager = countLatch;
        this.error = errorRef;
    }

    @Override
    public void a(x.g.b.b.s2.t helper) {
        i.e(helper, "helper");
        this.manager.release();
    }

    @Override
    public void b(x.g.b.b.s2.t helper, IOException iOException) {
        i.e(helper, "helper");
        i.e(iOException, "e");
        this.error.element = iOException;
        this.manager.release();
    }
}
