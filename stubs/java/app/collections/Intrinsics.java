// Stand-in: kotlin.jvm.internal.Intrinsics with both its R8 members (from i) and the real ones the callers use.
package app.collections;

public final class Intrinsics extends i {
    private Intrinsics() {
    }

    public static boolean areEqual(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }
}
