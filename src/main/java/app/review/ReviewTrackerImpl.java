/*
 * Decides when to ask the user for a store review, keeping its state in the injected
 * SharedPreferences: an int launch counter plus two times stored as decimal strings.
 * incrementLaunchCount and recordFirstAppStart only write that state. requestReview reads it,
 * prompts only when all three gates pass, and then records the attempt time. Every time check goes
 * through readTime, writeTime and isElapsed.
 */
package app.review;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.google.android.play.core.common.PlayCoreDialogWrapperActivity;

import s.e.a.e;

import w.b.c.h;
import w.s.p;

import x.g.b.e.j.a.j23;
import x.g.b.f.a.f.f;

public final class ReviewTrackerImpl implements ReviewTracker {
    public final SharedPreferences prefs;
    public final x.g.b.f.a.f.a reviewManager;

    public ReviewTrackerImpl(Context context, SharedPreferences prefs) {
        this.prefs = prefs;
        // Make sure the Play Core dialog wrapper activity is enabled
        j23.g(context.getPackageManager(),
                new ComponentName(context.getPackageName(),
                "com.google.android.play.core.common.PlayCoreDialogWrapperActivity"), 1);
        Context applicationContext = context.getApplicationContext();
        // Falls back to the passed context when getApplicationContext returns null.
        Context managerContext = applicationContext != null ? applicationContext : context;
        reviewManager = new x.g.b.f.a.f.b_2(new f(managerContext));
    }

    @Override
    public void incrementLaunchCount() {
        // An absent key reads as 0, so the first call stores 1; the read and the write are
        // separate steps, not one atomic update.
        int launchCount = prefs.getInt("playerLaunchCount", 0) + 1;
        prefs.edit().putInt("playerLaunchCount", launchCount).apply();
    }

    @Override
    public void recordFirstAppStart() {
        // Writes only when no time is stored yet, so later calls keep the first value.
        if (readTime("firstAppStartTime") == null) {
            writeTime("firstAppStartTime", e.z());
        }
    }

    @Override
    public void requestReview(h activity) {
        e firstAppStart = readTime("firstAppStartTime");
        boolean isFirstAppStartOld = firstAppStart != null && isElapsed(firstAppStart, 7);
        // Example: 9 recorded launches fail this gate, while 10 pass.
        boolean isPlayerLaunchRequirementReached = prefs.getInt("playerLaunchCount", 0) >= 10;
        e lastReviewAttempt = readTime("lastReviewAttemptTime");
        // With no earlier attempt stored a prompt is allowed; otherwise isElapsed must hold for 3
        // days.
        boolean isReviewAttemptAllowed = lastReviewAttempt == null || isElapsed(lastReviewAttempt, 3);
        if (isFirstAppStartOld && isPlayerLaunchRequirementReached && isReviewAttemptAllowed) {
            if (x.g.b.e.f.c.d_4.e(activity, x.g.b.e.f.d.a_5) == 0) {
                p.b(activity).i(new ReviewLaunchTask(this, activity, null));
                // Only this branch stores the attempt time, so after the fallback path the next
                // qualifying call tries again.
                writeTime("lastReviewAttemptTime", e.z());
            } else {
                // No Google Play services: fall back to the Huawei AppGallery review screen
                Intent huaweiIntent = new Intent("com.huawei.appmarket.intent.action.guidecomment")
                        .setPackage("com.huawei.appmarket");
                try {
                    // Any exception from startActivity, such as no app handling the intent, is
                    // dropped without effect.
                    activity.startActivity(huaweiIntent);
                } catch (Exception ignored) {}
            }
        }
    }

    public final e readTime(String key) {
        String time = prefs.getString(key, null);
        return time != null ? e.A(Long.parseLong(time)) : null;
    }

    public final boolean isElapsed(e dateTime, int days) {
        e now = e.z();
        return dateTime.s(days, s.e.a.x.b_2.DAYS).compareTo(now) < 0 || dateTime.equals(now);
    }

    public final void writeTime(String key, e dateTime) {
        // A null dateTime puts null, which SharedPreferences.Editor treats as removing the key, so
        // readTime then returns null.
        prefs.edit().putString(key, dateTime == null ? null : Long.valueOf(dateTime.G()).toString()).apply();
    }
}
