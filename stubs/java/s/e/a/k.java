// Stand-in: org.threeten.bp.OffsetDateTime (the result of LocalDateTime.atOffset, g.u); holds the real one.
package s.e.a;

import org.threeten.bp.OffsetDateTime;

public final class k {
    public final OffsetDateTime value;

    public k(OffsetDateTime value) {
        this.value = value;
    }

    /** format(formatter) */
    public String K(s.e.a.v.c formatter) {
        return value.format(formatter.value);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof k && value.equals(((k) o).value);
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
