// Stand-in: com.google.android.gms.common.api.internal.StatusPendingResult under its R8 name (g = setResult); it is
// the real StatusPendingResult.
package x.g.b.e.f.k.k;

import android.os.Looper;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.StatusPendingResult;

public class q extends StatusPendingResult {
    public q(Looper looper) {
        super(looper);
    }

    public void g(Status status) {
        setResult(status);
    }
}
