// Stand-in: org.threeten.bp.ZoneOffset under its R8 name (a ZoneId, as q); holds the real ZoneOffset.
package s.e.a;

import org.threeten.bp.ZoneOffset;

public final class r extends q {
    /** UTC */
    public static final r e = new r(ZoneOffset.UTC);

    public r(ZoneOffset value) {
        super(value);
    }
}
