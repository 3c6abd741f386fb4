// Stand-in: org.threeten.bp.LocalTime under its R8 name; holds the real (final) LocalTime and hands on to it.
package s.e.a;

import org.threeten.bp.LocalTime;

public final class h extends Held<LocalTime> {
    /** MIDNIGHT */
    public static final h d_4 = new h(LocalTime.MIDNIGHT);

    public h(LocalTime value) {
        super(value);
    }

    /** ofNanoOfDay(nanoOfDay) */
    public static h B(long nanoOfDay) {
        return new h(LocalTime.ofNanoOfDay(nanoOfDay));
    }

    /** toNanoOfDay() */
    public long J() {
        return value.toNanoOfDay();
    }
}
