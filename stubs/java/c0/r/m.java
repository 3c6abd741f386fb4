// Stand-in: kotlin.collections.IntIterator under its R8 name (a = nextInt).
package c0.r;

import kotlin.collections.IntIterator;

public abstract class m extends IntIterator {
    public abstract int a();

    @Override
    public final int nextInt() {
        return a();
    }
}
