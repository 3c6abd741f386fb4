// Stand-in: kotlin.jvm.internal.Ref.ObjectRef under its R8 name (the real class is final).
package c0.x.c;

import java.io.Serializable;

public final class t<T> implements Serializable {
    public T b;

    @Override
    public String toString() {
        return String.valueOf(b);
    }
}
