// Stand-in: com.google.firebase.crashlytics.FirebaseCrashlytics (firebase-crashlytics is not served): no crash
// reports leave the device; it keeps the user id that reports would carry.
package com.google.firebase.crashlytics;

public class FirebaseCrashlytics {
    private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();

    private volatile String userId;

    private FirebaseCrashlytics() {
    }

    public static FirebaseCrashlytics getInstance() {
        return INSTANCE;
    }

    public void setUserId(String identifier) {
        this.userId = identifier;
    }

    /**
     * Not part of Firebase's public API; returns the last value given to setUserId.
     */
    public String getUserId() {
        return userId;
    }
}
