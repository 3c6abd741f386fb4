// Stand-in: org.threeten.bp.OffsetDateTime (the result of LocalDateTime.atOffset, g.u); holds the real one.
package s.e.a;

import org.threeten.bp.OffsetDateTime;

public final class k extends Held<OffsetDateTime> {
    public k(OffsetDateTime value) {
        super(value);
    }

    /** format(formatter) */
    public String K(s.e.a.v.c formatter) {
        return value.format(formatter.value);
    }
}
