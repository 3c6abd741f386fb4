// Stand-in: org.threeten.bp.temporal.ChronoUnit as named in ReviewTrackerImpl (the decompiler's b_2 for b).
package s.e.a.x;

public final class b_2 {
    public static final b DAYS = b.DAYS;
}
