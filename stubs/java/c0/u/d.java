// Stand-in: kotlin.coroutines.Continuation under its R8 name. T is the callers' view only: every d is a
// Continuation<Object>, so it passes wherever the real API takes a Continuation<? super X>, and the coroutine classes
// below can be cast from d<X> in the decompiled style.
package c0.u;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public interface d<T> extends Continuation<Object> {
    // Not an R8 member: a continuation handed in by the coroutine machinery, seen under this type, for the callers'
    // `(c0.u.d) continuation` casts.
    static d<Object> of(Continuation<?> continuation) {
        if (continuation instanceof d) {
            return (d<Object>) continuation;
        }
        final Continuation<Object> real = (Continuation<Object>) continuation;
        return new d<Object>() {
            @Override
            public CoroutineContext getContext() {
                return real.getContext();
            }

            @Override
            public void resumeWith(Object result) {
                real.resumeWith(result);
            }
        };
    }
}
