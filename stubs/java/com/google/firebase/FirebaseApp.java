// Stand-in: com.google.firebase.FirebaseApp. Firebase needs Google's servers and Play services; this plain stand-in
// lets the app's messaging code run. There is one default app.
package com.google.firebase;

public final class FirebaseApp {
    private static final FirebaseApp DEFAULT = new FirebaseApp();

    /**
     * Never throws here; Firebase throws IllegalStateException while the default app is
     * uninitialized.
     */
    public static FirebaseApp getInstance() {
        return DEFAULT;
    }
}
