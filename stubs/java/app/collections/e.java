// Stand-in: kotlin.jvm.internal.CollectionToArray (package renamed app.collections); hands on to the in-tree copy c0.x.c.e.
package app.collections;

import java.util.Collection;

public final class e {
    private e() {
    }

    public static Object[] a(Collection<?> collection) {
        return c0.x.c.e.a(collection);
    }

    public static Object[] b(Collection<?> collection, Object[] array) {
        return c0.x.c.e.b(collection, array);
    }
}
