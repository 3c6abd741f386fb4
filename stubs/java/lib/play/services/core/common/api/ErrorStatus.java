// Stand-in: Play services' ApiException for a Status under an invented name; it is the real ApiException.
package lib.play.services.core.common.api;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;

public class ErrorStatus extends ApiException {
    public ErrorStatus(Status status) {
        super(status);
    }
}
