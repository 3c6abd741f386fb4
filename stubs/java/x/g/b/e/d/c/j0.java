// Stand-in: the Cast SDK's Task-to-PendingResult failure mapper under its R8 name: an exception becomes a Status.
package x.g.b.e.d.c;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;

public final class j0 {
    public static final j0 a = new j0();

    public Status b(Exception exception) {
        if (exception instanceof ApiException) {
            return ((ApiException) exception).getStatus();
        }
        return new Status(CommonStatusCodes.INTERNAL_ERROR, exception == null ? null : exception.getMessage());
    }
}
