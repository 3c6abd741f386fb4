// Stand-in: UMP's ConsentForm implementation under its R8 name. a = application, b.a = the showing activity, d =
// form data, e = web view factory, f = dialog, g = web view, h = shown once, i = load listeners, j = dismiss
// listener, k = activity lifecycle callbacks. The page reports back through consent:// URLs (see f0_2).
package x.g.b.e.j.h;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.net.Uri;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public class s_2 implements x.g.b.g.b_2 {
    public final Application a;
    public final ActivityHolder b = new ActivityHolder();
    public final b0_2 d;
    public final Provider<e0_2> e;
    public Dialog f;
    public e0_2 g;
    public final AtomicBoolean h = new AtomicBoolean();
    public final AtomicReference<w_2> i = new AtomicReference<>();
    public final AtomicReference<x.g.b.g.b_2.a> j = new AtomicReference<>();
    public final AtomicReference<x_2> k = new AtomicReference<>();

    s_2(Application application, b0_2 data) {
        this.a = application;
        this.d = data;
        this.e = () -> new e0_2(application, this);
    }

    /** The page finished loading: the form is ready to show. */
    void onLoaded() {
        w_2 listeners = i.getAndSet(null);
        if (listeners != null) {
            listeners.a.b(this);
        }
    }

    /** The page could not be loaded, or loading timed out. */
    void onLoadFailed(x1 error) {
        w_2 listeners = i.getAndSet(null);
        if (listeners != null) {
            listeners.b.a(error.a());
        }
    }

    /** A consent:// message from the page; "dismiss" closes the form and may carry the new status. */
    void onPageMessage(Uri uri) {
        if (!"dismiss".equals(uri.getHost())) {
            return;
        }
        String status = uri.getQueryParameter("status");
        if (status != null) {
            z0.a(a).b().a.a.edit().putInt("consent_status", Integer.parseInt(status)).apply();
        }
        dismiss(null);
    }

    void dismiss(x1 error) {
        Dialog dialog = f;
        f = null;
        if (dialog != null) {
            dialog.dismiss();
        }
        x_2 callbacks = k.getAndSet(null);
        if (callbacks != null) {
            a.unregisterActivityLifecycleCallbacks(callbacks);
        }
        b.a = null;
        x.g.b.g.b_2.a listener = j.getAndSet(null);
        if (listener != null) {
            listener.a(error == null ? null : error.a());
        }
    }

    public static class ActivityHolder {
        public Activity a;
    }
}
