// Stand-in: kotlin.collections.EmptySet under its R8 name. Callers hold k.b in variables typed c0.r.k and pass them
// as Sets of any element type (so b is raw), and the real EmptySet is final, so this is an empty Set of its own that iterates through it.
package c0.r;

import java.io.Serializable;
import java.util.AbstractSet;
import java.util.Iterator;

import kotlin.collections.EmptySet;

/**
 * clear() is a silent no-op here; kotlin's EmptySet throws UnsupportedOperationException.
 */
public final class k<E> extends AbstractSet<E> implements Serializable {
    public static final k b = new k();

    private k() {
    }

    @Override
    public Iterator<E> iterator() {
        return (Iterator) EmptySet.INSTANCE.iterator();
    }

    @Override
    public int size() {
        return 0;
    }

    private Object readResolve() {
        return b;
    }
}
