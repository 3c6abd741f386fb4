// Stand-in: com.google.android.ump.ConsentInformation under its R8 name (UMP is not served). a =
// OnConsentInfoUpdateFailureListener, b_2 = OnConsentInfoUpdateSuccessListener.
package x.g.b.g;

/**
 * UMP's ConsentInformation also declares getConsentStatus and requestConsentInfoUpdate; this stub
 * declares neither.
 */
public interface c {
    /** Consent status values as stored under "consent_status". */
    int UNKNOWN = 0;
    int NOT_REQUIRED = 1;
    int REQUIRED = 2;
    int OBTAINED = 3;

    interface a {
        /** The library leaves handling to the app; by default the failure is ignored. */
        default void a(e error) {
        }
    }

    interface b_2 {
        void a();
    }
}
