// Stand-in: com.google.android.ump.FormError under its R8 name (UMP is not served): a = message, b = error code.
package x.g.b.g;

public class e {
    public final String a;
    public final int b;

    public e(int errorCode, String message) {
        this.b = errorCode;
        this.a = message;
    }
}
