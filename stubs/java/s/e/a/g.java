// Stand-in: org.threeten.bp.LocalDateTime under its R8 name; holds the real (final) LocalDateTime and hands on to it.
package s.e.a;

import org.threeten.bp.LocalDateTime;

public final class g extends Held<LocalDateTime> implements Comparable<g> {
    /** date */
    public final f d;
    /** time */
    public final h e;

    public g(LocalDateTime value) {
        super(value);
        this.d = new f(value.toLocalDate());
        this.e = new h(value.toLocalTime());
    }

    /** now() */
    public static g L() {
        return new g(LocalDateTime.now());
    }

    /** of(date, time) */
    public static g M(f date, h time) {
        return new g(LocalDateTime.of(date.value, time.value));
    }

    /** ofInstant(instant, zone) */
    public static g O(e instant, q zone) {
        return new g(LocalDateTime.ofInstant(instant.value, zone.value));
    }

    /** with(date, time) */
    public g X(f date, h time) {
        return M(date, time);
    }

    /** atOffset(offset) */
    public k u(r offset) {
        return new k(value.atOffset((org.threeten.bp.ZoneOffset) offset.value));
    }

    /** isBefore(other) */
    public boolean J(g other) {
        return value.isBefore(other.value);
    }

    /** plusSeconds(seconds) */
    public g R(long seconds) {
        return new g(value.plusSeconds(seconds));
    }

    @Override
    public int compareTo(g other) {
        return value.compareTo(other.value);
    }
}
