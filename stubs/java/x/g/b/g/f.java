// Stand-in: com.google.android.ump.UserMessagingPlatform.OnConsentFormLoadFailureListener under its R8 name.
package x.g.b.g;

public interface f {
    void a(e error);
}
