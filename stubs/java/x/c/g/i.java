// Stand-in: com.conviva.sdk.ConvivaVideoAnalytics under its R8 name (Conviva is not served): one video session on
// the shared client; f(message, severity) = reportPlaybackFailed. The session work is in app.session.b_2.
package x.c.g;

import android.content.Context;

public class i extends app.session.b_2 {
    public i(Context context, x.c.a.b_2 client, Object settings) {
        super(context, client, settings);
    }

    public void f(String errorMessage, int severity) {
        if (!a("reportPlaybackFailed()")) {
            b.reportError(errorMessage, severity);
        }
    }
}
