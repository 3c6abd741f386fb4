// Stand-in: com.google.android.gms.common.GoogleApiAvailabilityLight under its R8 name (e = isGooglePlayServicesAvailable);
// hands on to the real class.
package x.g.b.e.f.c;

import android.content.Context;

import com.google.android.gms.common.GoogleApiAvailabilityLight;

public final class d_4 {
    private d_4() {
    }

    public static int e(Context context, int minApkVersion) {
        return GoogleApiAvailabilityLight.getInstance().isGooglePlayServicesAvailable(context, minApkVersion);
    }
}
