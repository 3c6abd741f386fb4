// Stand-in: org.threeten.bp.chrono.ChronoZonedDateTime under its R8 name (B = toInstant); t extends it.
package s.e.a.u;

import org.threeten.bp.ZonedDateTime;

import s.e.a.Held;
import s.e.a.e;

public abstract class f extends Held<ZonedDateTime> {
    protected f(ZonedDateTime value) {
        super(value);
    }

    /** toInstant() */
    public abstract e B();
}
