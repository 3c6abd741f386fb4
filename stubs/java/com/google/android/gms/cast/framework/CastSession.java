// Stand-in: com.google.android.gms.cast.framework.CastSession (play-services-cast-framework is not served): a
// session with one receiver device and its remote media client.
package com.google.android.gms.cast.framework;

import com.google.android.gms.cast.CastDevice;

public class CastSession {
    protected final CastDevice castDevice;

    public CastSession(CastDevice castDevice) {
        this.castDevice = castDevice;
    }

    public CastDevice getCastDevice() {
        return castDevice;
    }
}
