// Stand-in: kotlin.coroutines.jvm.internal.SuspendLambda under its real simple name, for callers that write
// `extends SuspendLambda implements r` (raw c0.x.b.r). It is the real SuspendLambda; the unused type parameter makes
// that raw use erase SuspendLambda's Function<Object>, which javac would otherwise reject beside the raw Function4.
package c0.u.j.a;

import kotlin.coroutines.Continuation;

public abstract class SuspendLambda<T> extends kotlin.coroutines.jvm.internal.SuspendLambda {
    public SuspendLambda(int arity, Continuation<Object> completion) {
        super(arity, completion);
    }
}
