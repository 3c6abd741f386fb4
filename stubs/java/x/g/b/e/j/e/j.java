// Stand-in: the Cast SDK's PendingResult fed by a Task, under its R8 name: a real BasePendingResult whose failed
// result is the given Status.
package x.g.b.e.j.e;

import android.os.Looper;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

public class j<R extends Result> extends BasePendingResult<R> {
    public final x.g.b.e.d.c.j0 failureMapper;

    public j(x.g.b.e.d.c.j0 failureMapper) {
        super(Looper.getMainLooper());
        this.failureMapper = failureMapper;
    }

    @SuppressWarnings("unchecked")
    @Override
    protected R createFailedResult(Status status) {
        return (R) status;
    }
}
