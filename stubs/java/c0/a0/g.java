// Stand-in: kotlin.ranges.RangesKt under its R8 name.
package c0.a0;

import kotlin.ranges.ClosedRange;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

public final class g {
    private g() {
    }

    public static int c(int value, ClosedRange<Integer> range) {
        return RangesKt.coerceIn(value, range);
    }

    public static f g(int start, int end) {
        IntRange range = RangesKt.until(start, end);
        // Any empty range becomes f.e here, while Kotlin's until(5, 3) keeps its bounds 5..2.
        return range.isEmpty() ? f.e : new f(range.getFirst(), range.getLast());
    }
}
