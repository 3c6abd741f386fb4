// Stand-in: org.threeten.bp.temporal.ChronoUnit under its R8 name (the constants the code reads); holds the real unit.
package s.e.a.x;

import org.threeten.bp.temporal.ChronoUnit;

public enum b {
    /**
     * Only three units exist here, so values() and the ordinals differ from ChronoUnit's full
     * list.
     */
    NANOS(ChronoUnit.NANOS),
    SECONDS(ChronoUnit.SECONDS),
    DAYS(ChronoUnit.DAYS);

    public final ChronoUnit value;

    b(ChronoUnit value) {
        this.value = value;
    }

    /** getDuration() */
    public s.e.a.d h() {
        return new s.e.a.d(value.getDuration());
    }
}
