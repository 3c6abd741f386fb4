// Stand-in: com.google.android.ump.ConsentRequestParameters (+ .Builder as a) under its R8 name (UMP is not served).
package x.g.b.g;

public class d {
    /**
     * Only the under-age tag is kept; UMP's parameters also carry consent debug settings.
     */
    public final boolean tagForUnderAgeOfConsent;

    public d(a builder, Object unused) {
        this.tagForUnderAgeOfConsent = builder.tagForUnderAgeOfConsent;
    }

    public static class a {
        public boolean tagForUnderAgeOfConsent;
    }
}
