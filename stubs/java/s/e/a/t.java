// Stand-in: org.threeten.bp.ZonedDateTime under its R8 name; holds the real (final) ZonedDateTime and hands on to it.
package s.e.a;

import org.threeten.bp.ZoneOffset;
import org.threeten.bp.ZonedDateTime;

public final class t extends s.e.a.u.f implements Comparable<t> {
    /** dateTime */
    public final g c;
    /** offset */
    public final r d;
    /** zone */
    public final q e;

    public t(ZonedDateTime value) {
        super(value);
        this.c = new g(value.toLocalDateTime());
        this.d = new r(value.getOffset());
        this.e = new q(value.getZone());
    }

    /** now() */
    public static t N() {
        return new t(ZonedDateTime.now());
    }

    /** ofLocal(localDateTime, zone, preferredOffset) */
    public static t O(g localDateTime, q zone, r preferredOffset) {
        return new t(ZonedDateTime.ofLocal(localDateTime.value, zone.value, (ZoneOffset) preferredOffset.value));
    }

    /** resolveInstant(newDateTime): the same instant rule plusSeconds uses */
    public t R(g newDateTime) {
        return new t(ZonedDateTime.ofInstant(newDateTime.value, (ZoneOffset) d.value, e.value));
    }

    @Override
    public e B() {
        return new e(value.toInstant());
    }

    @Override
    public int compareTo(t other) {
        return value.compareTo(other.value);
    }
}
