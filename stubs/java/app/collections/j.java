// Stand-in: kotlin.jvm.internal.Lambda under its R8 name. Callers write `extends j implements l<A, B>`; javac rejects
// that when j extends the real Lambda (Function<B> and raw Function both inherited), so this keeps Lambda's arity
// without its Function supertype. Instances are still real kotlin FunctionN through the c0.x.b interfaces.
package app.collections;

import java.io.Serializable;

/**
 * Unlike kotlin.jvm.internal.Lambda, this stub does not override toString, so an instance prints
 * as a class name and hash instead of a rendered lambda signature.
 */
public abstract class j implements Serializable {
    private final int arity;

    public j(int arity) {
        this.arity = arity;
    }

    public int getArity() {
        return arity;
    }
}
