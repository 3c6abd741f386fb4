// Stand-in: the block of kotlinx.coroutines.flow debounceInternal(timeoutSelector) under its R8 name; it carries the
// selector and the upstream flow to h0.n, which builds the real debounced flow from them.
package d0.a.j2;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.flow.Flow;

public final class k {
    public final Function1 a;
    public final Flow b;

    public k(Function1 timeoutSelector, Flow upstream, Continuation continuation) {
        this.a = timeoutSelector;
        this.b = upstream;
    }
}
