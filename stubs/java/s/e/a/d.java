// Stand-in: org.threeten.bp.Duration under its R8 name; holds the real (final) Duration and hands on to it.
package s.e.a;

import org.threeten.bp.Duration;
import org.threeten.bp.temporal.Temporal;

public final class d extends Held<Duration> implements s.e.a.x.j {
    /** seconds */
    public final long c;
    /** nanos */
    public final int d;

    public d(Duration value) {
        super(value);
        this.c = value.getSeconds();
        this.d = value.getNano();
    }

    /** ofSeconds(seconds) */
    public static d f(long seconds) {
        return new d(Duration.ofSeconds(seconds));
    }

    /** ofSeconds(seconds, nanoAdjustment) */
    public static d b(long seconds, long nanoAdjustment) {
        return new d(Duration.ofSeconds(seconds, nanoAdjustment));
    }

    /** addTo(temporal): takes and returns the stand-in temporals (e, g, t) */
    @Override
    public Object a(Object temporal) {
        if (temporal instanceof e) return new e((org.threeten.bp.Instant) value.addTo(((e) temporal).value));
        if (temporal instanceof g) return new g((org.threeten.bp.LocalDateTime) value.addTo(((g) temporal).value));
        if (temporal instanceof t) return new t((org.threeten.bp.ZonedDateTime) value.addTo(((t) temporal).value));
        return value.addTo((Temporal) temporal);
    }
}
