// Stand-in: kotlinx.coroutines.flow.internal scopedFlow's flow under its R8 name; for the debounce block k it is the
// real FlowKt.debounce(upstream, timeoutSelector).
package d0.a.j2.h0;

import d0.a.j2.e;
import d0.a.j2.k;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;

public final class n<T> implements e<T> {
    private final Flow<T> real;

    public n(k block) {
        this.real = FlowKt.debounce(block.b, block.a);
    }

    @Override
    public Object collect(FlowCollector<? super T> collector, Continuation<? super Unit> continuation) {
        return real.collect(collector, continuation);
    }
}
