// Stand-in: kotlin.coroutines.jvm.internal.SuspendLambda under its R8 name. It is a real ContinuationImpl (the base
// SuspendLambda adds only its arity and the FunctionBase<Object> supertype); that supertype is left out because javac
// rejects it beside the callers' raw `implements p`/`q`/`r`. Subclasses write create(value, c0.u.d); the real
// create(value, Continuation) the coroutine machinery calls hands on to it.
package c0.u.j.a;

import c0.u.d;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.SuspendFunction;

/**
 * Unlike kotlin's SuspendLambda, toString never renders the lambda when completion is null; it
 * gives ContinuationImpl's text.
 */
public abstract class h extends ContinuationImpl implements d<c0.p>, SuspendFunction {
    private final int arity;

    public h(int arity, d<?> completion) {
        super(completion);
        this.arity = arity;
    }

    public int getArity() {
        return arity;
    }

    public d<c0.p> create(Object value, d<?> completion) {
        throw new UnsupportedOperationException("create(Any?;Continuation) has not been overridden");
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation) create(value, d.of(completion));
    }
}
