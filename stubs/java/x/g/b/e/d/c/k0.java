// Stand-in: the Cast SDK's Task-to-PendingResult success mapper under its R8 name: any result is a success Status.
package x.g.b.e.d.c;

import com.google.android.gms.common.api.Status;

public final class k0 {
    public static final k0 a = new k0();

    public Status b(Object result) {
        return Status.RESULT_SUCCESS;
    }
}
