// Stand-in: kotlin.jvm.internal.Intrinsics under its R8 name (same members as app.collections.i).
package c0.x.c;

public final class i extends app.collections.i {
    private i() {
    }
}
