/*
 * Given a CountLatch, this lambda attaches a fresh HelperCallback to the downloadHelper of each
 * DownloadPackage in the list. Through HelperCallback, each helper's success releases the latch,
 * and each failure stores its IOException in the shared errorHolder before releasing. A caller
 * holding the same latch and holder can therefore wait for every package and then inspect one
 * error. It returns Unit whatever the outcome.
 */
package app.offline;

import java.util.List;

import app.download.state.DownloadPackage;
import app.media.CountLatch;

import app.collections.i;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

public final class AttachListeners extends Lambda<Unit> implements Function1<CountLatch, Unit> {

    public final List<DownloadPackage> downloads;
    public final Ref.ObjectRef<Exception> errorHolder;

    public AttachListeners(List<DownloadPackage> list, Ref.ObjectRef<Exception> errorRef) {
        super(1);
        this.downloads = list;
        this.errorHolder = errorRef;
    }

    @Override
    public Unit invoke(CountLatch countLatch) {
        i.e(countLatch, "it");
        for (DownloadPackage downloadPackage : this.downloads) {
            x.g.b.b.s2.t helper = downloadPackage.downloadHelper;
            // Each package gets its own callback, but every callback shares the same latch and
            // holder, so a later failure overwrites an earlier one in errorHolder.
            HelperCallback callback = new HelperCallback(countLatch, this.errorHolder);
            // Prepares the helper; the result is reported to the callback
            x.g.b.b.x2.j.g(helper.j_2 == null);
            helper.j_2 = callback;
            x.g.b.b.u2.h0_2 mediaSource = helper.c;
            // With a non-null c, the helper's k is built from it and the helper, and the loop
            // skips the post below. Otherwise a g task carrying the callback is posted through
            // helper.g.
            if (mediaSource != null) {
                helper.k = new x.g.b.b.s2.t.e(mediaSource, helper);
                continue;
            }
            helper.g.post(new x.g.b.b.s2.g(helper, callback));
        }
        return Unit.INSTANCE;
    }
}
