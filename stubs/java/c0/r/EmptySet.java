// Stand-in: kotlin.collections.EmptySet under its half-renamed name (package c0.r); holds the real instance.
package c0.r;

public final class EmptySet {
    public static final kotlin.collections.EmptySet INSTANCE = kotlin.collections.EmptySet.INSTANCE;

    private EmptySet() {
    }
}
