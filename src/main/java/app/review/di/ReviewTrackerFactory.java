/*
 * Creates the ReviewTrackerImpl registered under ReviewTracker. It passes the Android context from
 * the scope and the SharedPreferences qualified as "AppReviewPreferences".
 */
package app.review.di;

import android.content.Context;
import android.content.SharedPreferences;

import c0.x.b.p;
import app.collections.j;
import app.collections.u;

import app.review.ReviewTrackerImpl;
import app.review.ViewUtils;

public final class ReviewTrackerFactory extends j implements p {
    public static final ReviewTrackerFactory INSTANCE = new ReviewTrackerFactory();

    @Override
    public Object invoke(Object o, Object o1) {
        s.b.c.n.a scope = (s.b.c.n.a) o;
        Context context = ViewUtils.androidContext(scope);
        // Must equal the qualifier ReviewModule gives the review preferences, or the
        // unqualified-class lookup picks no matching entry.
        s.b.c.l.b_2 qualifier = ViewUtils.named("AppReviewPreferences");
        SharedPreferences preferences = (SharedPreferences) scope.a(u.a(SharedPreferences.class), qualifier, null);
        return new ReviewTrackerImpl(context, preferences);
    }

    public ReviewTrackerFactory() {
        super(2);
    }
}
