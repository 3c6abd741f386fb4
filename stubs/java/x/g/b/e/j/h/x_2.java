// Stand-in: UMP's activity lifecycle watcher for a shown form under its R8 name: the form closes with its activity.
package x.g.b.e.j.h;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public class x_2 implements Application.ActivityLifecycleCallbacks {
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

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }
}
