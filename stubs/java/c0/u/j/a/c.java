// Stand-in: kotlin.coroutines.jvm.internal.ContinuationImpl under its R8 name; a real ContinuationImpl.
package c0.u.j.a;

import c0.u.d;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public abstract class c extends ContinuationImpl implements d<Object> {
    public c(d<?> completion) {
        super(completion);
    }
}
