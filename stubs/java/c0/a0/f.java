// Stand-in: kotlin.ranges.IntRange under its R8 name. IntRange is final, so this holds a real one; its iterator is a
// c0.r.m (kotlin IntIterator) because callers cast it to that.
package c0.a0;

import java.util.Iterator;

import kotlin.collections.IntIterator;
import kotlin.ranges.ClosedRange;
import kotlin.ranges.IntRange;

public final class f implements ClosedRange<Integer>, Iterable<Integer> {
    public static final f e = new f(1, 0);

    public final IntRange range;

    public f(int start, int endInclusive) {
        this.range = new IntRange(start, endInclusive);
    }

    @Override
    public Integer getStart() {
        return range.getStart();
    }

    @Override
    public Integer getEndInclusive() {
        return range.getEndInclusive();
    }

    @Override
    public boolean contains(Integer value) {
        return range.contains(value.intValue());
    }

    @Override
    public boolean isEmpty() {
        return range.isEmpty();
    }

    @Override
    public Iterator<Integer> iterator() {
        final IntIterator it = range.iterator();
        return new c0.r.m() {
            @Override
            public int a() {
                return it.nextInt();
            }

            @Override
            public boolean hasNext() {
                return it.hasNext();
            }
        };
    }

    @Override
    public boolean equals(Object other) {
        // Equal only to another f, so never to a real IntRange, which kotlin's IntRange.equals
        // accepts for the same bounds.
        return other instanceof f && range.equals(((f) other).range);
    }

    @Override
    public int hashCode() {
        return range.hashCode();
    }

    @Override
    public String toString() {
        return range.toString();
    }
}
