// Stand-in: com.conviva.sdk.ConvivaAnalytics under its R8 name (Conviva is not served). It hands on to the app's
// copy of the SDK entry, app.session.AnalyticsLauncher: a(..) = init, b(event, attrs) = reportAppEvent, a_5 = the
// shared client, b.c() = release.
package x.c.g;

import android.content.Context;

import java.util.Map;

import app.session.AnalyticsLauncher;

public class a {
    public static x.c.a.b_2 a_5;

    public static void a(Context context, String customerKey, Map<String, Object> settings, Object unused) {
        AnalyticsLauncher.start(context, customerKey, settings, null);
        a_5 = AnalyticsLauncher.sharedClient;
    }

    public static void b(String event, Map<String, Object> attributes) {
        AnalyticsLauncher.sendCustomEvent(event, attributes);
    }

    public static final class b {
        private b() {
        }

        /** Drops the shared client, so the next init builds a new one. */
        public static void c() {
            // Only the app's references are dropped here; the client itself is not released,
            // unlike Conviva's release, which releases its client.
            AnalyticsLauncher.sharedClient = null;
            AnalyticsLauncher.sharedSettings = null;
        }
    }
}
