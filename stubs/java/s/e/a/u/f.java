// Stand-in: org.threeten.bp.chrono.ChronoZonedDateTime under its R8 name (B = toInstant); t extends it.
package s.e.a.u;

import s.e.a.e;

public abstract class f {
    /** toInstant() */
    public abstract e B();
}
