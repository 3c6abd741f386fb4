// Stand-in: kotlin.collections.CollectionsKt under its R8 name (R8 merged parts of ArraysKt and MapsKt into it).
package c0.r;

import java.util.Collection;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.collections.BrittleContainsOptimizationKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;

/**
 * Passes each call straight to the Kotlin standard library, so results and failures are the
 * library's own: k, l and u throw on an empty input, while m gives null there and o gives null for
 * an index out of range.
 */
public final class e {
    private e() {
    }

    public static <T> boolean a(Collection<? super T> collection, Iterable<? extends T> elements) {
        return CollectionsKt.addAll(collection, elements);
    }

    public static <T> boolean b(Collection<? super T> collection, T[] elements) {
        return CollectionsKt.addAll(collection, elements);
    }

    public static <T> List<T> C(Collection<? extends T> collection, Iterable<? extends T> elements) {
        return CollectionsKt.plus(collection, elements);
    }

    public static <T> List<T> D(Collection<? extends T> collection, T element) {
        return CollectionsKt.plus(collection, element);
    }

    public static <T> boolean H(List<T> list, Function1<? super T, Boolean> predicate) {
        return CollectionsKt.removeAll(list, predicate);
    }

    public static <T> List<T> K(Iterable<? extends T> iterable, int n) {
        return CollectionsKt.take(iterable, n);
    }

    public static <T> T k(Iterable<? extends T> iterable) {
        return CollectionsKt.first(iterable);
    }

    public static <T> T l(List<? extends T> list) {
        return CollectionsKt.first(list);
    }

    public static void L() {
        CollectionsKt.throwIndexOverflow();
    }

    public static <T> T m(List<? extends T> list) {
        return CollectionsKt.firstOrNull(list);
    }

    public static <T> T o(List<? extends T> list, int index) {
        return CollectionsKt.getOrNull(list, index);
    }

    public static int[] O(Collection<Integer> collection) {
        return CollectionsKt.toIntArray(collection);
    }

    public static <T> List<T> P(Iterable<? extends T> iterable) {
        return CollectionsKt.toList(iterable);
    }

    public static <T> List<T> R(Iterable<? extends T> iterable) {
        return CollectionsKt.toMutableList(iterable);
    }

    public static <T> List<T> S(Collection<? extends T> collection) {
        return CollectionsKt.toMutableList(collection);
    }

    public static <T> String t(Iterable<? extends T> iterable, CharSequence separator, CharSequence prefix, CharSequence postfix,
                               int limit, CharSequence truncated, Function1<? super T, ? extends CharSequence> transform, int mask) {
        // joinToString$default: each mask bit leaves its parameter at the default.
        return CollectionsKt.joinToString(iterable, (mask & 1) != 0 ? ", " : separator, (mask & 2) != 0 ? "" : prefix,
                (mask & 4) != 0 ? "" : postfix, (mask & 8) != 0 ? -1 : limit, (mask & 16) != 0 ? "..." : truncated,
                (mask & 32) != 0 ? null : transform);
    }

    public static <T> T u(List<? extends T> list) {
        return CollectionsKt.last(list);
    }

    public static <T> Collection<T> V(Iterable<? extends T> elements) {
        return BrittleContainsOptimizationKt.convertToSetForSetOperation(elements);
    }

    @SafeVarargs
    public static <T> List<T> w(T... elements) {
        return CollectionsKt.listOf(elements);
    }

    @SafeVarargs
    public static <T> List<T> x(T... elements) {
        return CollectionsKt.listOfNotNull(elements);
    }

    @SafeVarargs
    public static <K, V> Map<K, V> y(Pair<? extends K, ? extends V>... pairs) {
        return MapsKt.mapOf(pairs);
    }
}
