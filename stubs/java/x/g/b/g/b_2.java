// Stand-in: com.google.android.ump.ConsentForm under its R8 name (UMP is not served); a = OnConsentFormDismissedListener.
package x.g.b.g;

/**
 * UMP's ConsentForm declares show(activity, listener); this stub declares no method of its own.
 */
public interface b_2 {
    interface a {
        void a(e error);
    }
}
