// Stand-in: kotlinx.coroutines.flow.CallbackFlowBuilder under its R8 name; the real class is not public, so this is
// the flow callbackFlow(block) builds (mask bits 2/4/8 leave context, capacity and overflow at their defaults). The
// block's continuation is handed over as a c0.u.d, since decompiled blocks cast it to that.
package d0.a.j2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.ProducerScope;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;

public final class c<T> implements e<T> {
    private final Flow<T> real;

    public c(final Function2 block, CoroutineContext context, int capacity, BufferOverflow onBufferOverflow, int mask) {
        Flow<T> flow = FlowKt.callbackFlow((Function2<ProducerScope<? super T>, Continuation<? super Unit>, Object>) (scope, continuation) -> block.invoke(scope, c0.u.d.of(continuation)));
        if ((mask & 12) != 12) {
            flow = FlowKt.buffer(flow, (mask & 4) != 0 ? -2 : capacity, (mask & 8) != 0 ? BufferOverflow.SUSPEND : onBufferOverflow);
        }
        if ((mask & 2) == 0 && context != null) {
            flow = FlowKt.flowOn(flow, context);
        }
        this.real = flow;
    }

    @Override
    public Object collect(FlowCollector<? super T> collector, Continuation<? super Unit> continuation) {
        return real.collect(collector, continuation);
    }
}
