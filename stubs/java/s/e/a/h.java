// Stand-in: org.threeten.bp.LocalTime under its R8 name; holds the real (final) LocalTime and hands on to it.
package s.e.a;

import java.io.Serializable;

import org.threeten.bp.LocalTime;

public final class h implements Serializable {
    /** MIDNIGHT */
    public static final h d_4 = new h(LocalTime.MIDNIGHT);

    public final LocalTime value;

    public h(LocalTime value) {
        this.value = value;
    }

    /** ofNanoOfDay(nanoOfDay) */
    public static h B(long nanoOfDay) {
        return new h(LocalTime.ofNanoOfDay(nanoOfDay));
    }

    /** toNanoOfDay() */
    public long J() {
        return value.toNanoOfDay();
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof h && value.equals(((h) o).value);
    }

    @Override
    public int hashCode() {
        return value.hashCode();
    }

    @Override
    public String toString() {
        return value.toString();
    }
}
