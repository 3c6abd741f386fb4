/*
 * Builds UserSettingsRepositoryImpl over the SharedPreferences resolved with the
 * "UserSettingsPreferences" qualifier. ReviewModule registers the result under DownloadStore, so
 * DownloadStore lookups receive this repository.
 */
package app.review.di;

import android.content.SharedPreferences;

import c0.x.b.p;
import app.collections.j;
import app.collections.u;

import app.review.ViewUtils;
import app.data.user.repository.UserSettingsRepositoryImpl;

public final class UserSettingsPrefsFactory extends j implements p {
    public static final UserSettingsPrefsFactory INSTANCE = new UserSettingsPrefsFactory();

    @Override
    public Object invoke(Object o, Object o1) {
        s.b.c.n.a scope = (s.b.c.n.a) o;
        // This string must match the qualifier ReviewModule uses, otherwise these preferences
        // cannot be resolved.
        s.b.c.l.b_2 qualifier = ViewUtils.named("UserSettingsPreferences");
        SharedPreferences preferences = (SharedPreferences) scope.a(u.a(SharedPreferences.class), qualifier, null);
        return new UserSettingsRepositoryImpl(preferences);
    }

    public UserSettingsPrefsFactory() {
        super(2);
    }
}
