// Stand-in: com.google.android.play.core.review.ReviewManager under its R8 name (a = launchReviewFlow); it is the
// real ReviewManager interface.
package x.g.b.f.a.f;

import android.app.Activity;

import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;

public interface a extends ReviewManager {
    default Task<Void> a(Activity activity, ReviewInfo reviewInfo) {
        return launchReviewFlow(activity, reviewInfo);
    }
}
