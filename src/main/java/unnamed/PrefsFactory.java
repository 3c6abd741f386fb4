/*
 * Each constant names one preferences file and opens it from the scope's context whenever invoked.
 * Android returns the same SharedPreferences object for a given name within a process, so repeated
 * resolution shares one store.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import app.review.ViewUtils;

import kotlin.jvm.functions.Function2;

/**
 * Koin definitions of the app's named SharedPreferences files, each opened privately from the
 * Android context of the scope.
 */
public enum PrefsFactory implements Function2<Object, Object, SharedPreferences> {
    USER_SETTINGS_PREFS("UserSettingsPreferences"),
    APP_REVIEW_PREFS("AppReviewPreferences");

    public final String fileName;

    PrefsFactory(String fileName) {
        this.fileName = fileName;
    }

    @Override
    public SharedPreferences invoke(Object scope, Object parameters) {
        // MODE_PRIVATE keeps the file readable only by this app.
        return ViewUtils.androidContext((s.b.c.n.a) scope).getSharedPreferences(fileName, Context.MODE_PRIVATE);
    }
}
