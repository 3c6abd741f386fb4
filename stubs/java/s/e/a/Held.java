// Stand-in: the common part of the threetenbp stand-ins in s.e.a: each holds the real (final) value, and equals,
// hashCode and toString are the value's.
package s.e.a;

import java.io.Serializable;

public abstract class Held<V> implements Serializable {
    public final V value;

    protected Held(V value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Held && value.equals(((Held<?>) o).value);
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
