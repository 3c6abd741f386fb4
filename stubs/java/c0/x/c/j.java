// Stand-in: kotlin.jvm.internal.Lambda under its R8 name (same shape as app.collections.j, see there).
package c0.x.c;

public abstract class j extends app.collections.j {
    public j(int arity) {
        super(arity);
    }
}
