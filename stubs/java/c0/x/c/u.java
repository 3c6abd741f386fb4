// Stand-in: kotlin.jvm.internal.Reflection under its R8 name (same members as app.collections.u).
package c0.x.c;

public final class u extends app.collections.u {
    private u() {
    }
}
