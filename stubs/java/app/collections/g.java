// Stand-in: kotlin.jvm.internal.FunctionReference under its R8 name.
package app.collections;

import kotlin.jvm.internal.FunctionReference;

public class g extends FunctionReference {
    public g(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
