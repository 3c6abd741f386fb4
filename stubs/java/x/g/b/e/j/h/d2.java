// Stand-in: UMP's consent info update request under its R8 name. There is no consent server here: a stored status
// stays as it is (a test may set "consent_status"), otherwise consent counts as not required; the form available is
// a plain page whose two choices both store OBTAINED, as UMP does. The success listener then runs on the main thread.
package x.g.b.e.j.h;

import android.app.Activity;
import android.content.SharedPreferences;

public class d2 implements Runnable {
    private static final String FORM = "<html><body><h2>Your privacy</h2><p>We use your data to show and measure"
            + " content and ads.</p><p><a href=\"consent://dismiss?status=3\">Consent</a></p>"
            + "<p><a href=\"consent://dismiss?status=3\">Do not consent</a></p></body></html>";

    private final a2 handler;
    private final y_2 forms;
    private final x.g.b.g.c.b_2 onSuccess;

    public d2(a2 handler, Activity activity, x.g.b.g.d parameters, x.g.b.g.c.b_2 onSuccess,
            x.g.b.g.c.a onFailure) {
        // The parameters and onFailure are dropped, so tagForUnderAgeOfConsent has no effect and
        // no failure is ever reported, unlike UMP, which uses both.
        this.handler = handler;
        this.forms = z0.a(activity).c();
        this.onSuccess = onSuccess;
    }

    @Override
    public void run() {
        SharedPreferences preferences = handler.a.a;
        if (!preferences.contains("consent_status")) {
            preferences.edit().putInt("consent_status", x.g.b.g.c.NOT_REQUIRED).apply();
        }
        forms.b.compareAndSet(null, new b0_2("https://consent.example/", FORM));
        b1.a.post(onSuccess::a);
    }
}
