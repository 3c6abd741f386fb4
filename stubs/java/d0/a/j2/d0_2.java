// Stand-in: kotlinx.coroutines.flow.StateFlowKt under its R8 name (d0; _2 is the decompiler's clash suffix).
// a(value) = MutableStateFlow(value), handed out as a w_2 over the real state flow.
package d0.a.j2;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class d0_2 {
    private d0_2() {
    }

    /**
     * The library function returns its state flow itself. This returns a wrapper that hands every
     * call on to that flow, so the result is a different object, of a different class, from the
     * one the library created.
     */
    public static <T> w_2<T> a(T value) {
        return new State<>(StateFlowKt.MutableStateFlow(value));
    }

    private static final class State<T> implements w_2<T> {
        private final MutableStateFlow<T> real;

        State(MutableStateFlow<T> real) {
            this.real = real;
        }

        @Override public T getValue() { return real.getValue(); }
        @Override public void setValue(T value) { real.setValue(value); }
        @Override public boolean compareAndSet(T expect, T update) { return real.compareAndSet(expect, update); }
        @Override public Object emit(T value, Continuation<? super Unit> continuation) { return real.emit(value, continuation); }
        @Override public boolean tryEmit(T value) { return real.tryEmit(value); }
        @Override public StateFlow<Integer> getSubscriptionCount() { return real.getSubscriptionCount(); }
        @Override public void resetReplayCache() { real.resetReplayCache(); }
        @Override public List<T> getReplayCache() { return real.getReplayCache(); }
        @Override public Object collect(FlowCollector<? super T> collector, Continuation<? super Unit> continuation) { return real.collect(collector, continuation); }
    }
}
