// Stand-in: com.google.android.ump.UserMessagingPlatform.OnConsentFormLoadSuccessListener under its R8 name.
package x.g.b.g;

public interface g {
    void b(b_2 form);
}
