// Stand-in: Play review's ReviewManager implementation (zzd) under its R8 name; hands on to the real manager from
// ReviewManagerFactory.
package x.g.b.f.a.f;

import android.app.Activity;

import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;

public class b_2 implements a {
    private final ReviewManager manager;

    public b_2(f client) {
        this.manager = ReviewManagerFactory.create(client.context);
    }

    @Override
    public Task<ReviewInfo> requestReviewFlow() {
        return manager.requestReviewFlow();
    }

    @Override
    public Task<Void> launchReviewFlow(Activity activity, ReviewInfo reviewInfo) {
        return manager.launchReviewFlow(activity, reviewInfo);
    }
}
