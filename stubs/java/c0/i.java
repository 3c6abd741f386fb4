// Stand-in: kotlin.Pair under its R8 name; kotlin.Pair is final, so this holds the real pair and hands it on.
package c0;

import java.io.Serializable;

import kotlin.Pair;

/**
 * Has no component1 or component2, which kotlin's Pair offers for destructuring.
 */
public final class i<A, B> implements Serializable {
    public final Pair<A, B> pair;

    public i(A first, B second) {
        this.pair = new Pair<>(first, second);
    }

    public A getFirst() {
        return pair.getFirst();
    }

    public B getSecond() {
        return pair.getSecond();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof i && pair.equals(((i<?, ?>) other).pair);
    }

    @Override
    public int hashCode() {
        return pair.hashCode();
    }

    @Override
    public String toString() {
        return pair.toString();
    }
}
