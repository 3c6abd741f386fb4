// Stand-in: kotlin.collections.EmptyList under its R8 name. Callers hold i.b in variables typed c0.r.i and pass them
// as Lists of any element type (so b is raw), and the real EmptyList is final, so this is an empty List of its own that hands lookups on to it.
package c0.r;

import java.io.Serializable;
import java.util.AbstractList;
import java.util.RandomAccess;

import kotlin.collections.EmptyList;

/**
 * clear() is a silent no-op here; kotlin's EmptyList throws UnsupportedOperationException.
 */
public final class i<E> extends AbstractList<E> implements RandomAccess, Serializable {
    public static final i b = new i();

    private i() {
    }

    @Override
    public E get(int index) {
        return (E) EmptyList.INSTANCE.get(index);
    }

    @Override
    public int size() {
        return 0;
    }

    private Object readResolve() {
        return b;
    }
}
