// Stand-in: kotlin.Unit under its R8 name. The callers declare methods returning c0.p and return c0.p.a from them,
// so a must be a c0.p; kotlin.Unit is final, so this is a singleton of its own.
package c0;

public final class p {
    /**
     * Not kotlin.Unit.INSTANCE, so equality with the real Unit is false.
     */
    public static final p a = new p();

    private p() {
    }

    @Override
    public String toString() {
        return kotlin.Unit.INSTANCE.toString();
    }
}
