// Stand-in: the flow kotlinx.coroutines.flow onEach(action) builds (unsafeTransform), under its R8 name. The action's
// continuation is handed over as a c0.u.d, since the decompiled actions cast it to that.
package d0.a.j2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;

public final class r<T> implements e<T> {
    private final Flow<T> real;

    public r(Flow<? extends T> upstream, final Function2 action) {
        this.real = FlowKt.onEach(upstream, (Function2<T, Continuation<? super Unit>, Object>) (value, continuation) -> action.invoke(value, c0.u.d.of(continuation)));
    }

    @Override
    public Object collect(FlowCollector<? super T> collector, Continuation<? super Unit> continuation) {
        return real.collect(collector, continuation);
    }
}
