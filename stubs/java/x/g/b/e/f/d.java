// Stand-in: com.google.android.gms.common.GoogleApiAvailabilityLight under its R8 name, for its static a_5 =
// GOOGLE_PLAY_SERVICES_VERSION_CODE.
package x.g.b.e.f;

import com.google.android.gms.common.GoogleApiAvailabilityLight;

public final class d {
    public static final int a_5 = GoogleApiAvailabilityLight.GOOGLE_PLAY_SERVICES_VERSION_CODE;

    private d() {
    }
}
