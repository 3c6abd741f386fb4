// Stand-in: UMP's activity lifecycle watcher for a shown form under its R8 name: the form closes with its activity.
package x.g.b.e.j.h;

import android.app.Activity;

import app.media.lifecycle.ActivityLifecycleCallbacksAdapter;

public class x_2 extends ActivityLifecycleCallbacksAdapter {
    private final s_2 form;
    private final Activity activity;

    public x_2(s_2 form, Activity activity) {
        this.form = form;
        this.activity = activity;
    }

    @Override
    public void onActivityDestroyed(Activity destroyed) {
        if (destroyed == activity) {
            form.dismiss(new x1(3, "Activity is destroyed."));
        }
    }
}
