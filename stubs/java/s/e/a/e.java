// Stand-in: org.threeten.bp.Instant under its R8 name; holds the real (final) Instant and hands on to it.
package s.e.a;

import org.threeten.bp.Instant;

public final class e extends Held<Instant> implements Comparable<e> {
    /** EPOCH */
    public static final e b_5 = new e(Instant.EPOCH);
    /** MAX */
    public static final e c_3 = new e(Instant.MAX);

    public e(Instant value) {
        super(value);
    }

    /** now() */
    public static e z() {
        return new e(Instant.now());
    }

    /** ofEpochMilli(epochMilli) */
    public static e A(long epochMilli) {
        return new e(Instant.ofEpochMilli(epochMilli));
    }

    /** toEpochMilli() */
    public long G() {
        return value.toEpochMilli();
    }

    /** plus(amount, unit) */
    public e s(long amount, s.e.a.x.b unit) {
        return new e(value.plus(amount, unit.value));
    }

    @Override
    public int compareTo(e other) {
        return value.compareTo(other.value);
    }
}
