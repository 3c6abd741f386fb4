// Stand-in: kotlinx.coroutines.CoroutineDispatcher under its R8 name (c0; _2 is the decompiler's clash suffix). Holds
// a real dispatcher and hands dispatching on to it.
package d0.a;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;

public class c0_2 extends CoroutineDispatcher {
    public final CoroutineDispatcher real;

    public c0_2(CoroutineDispatcher real) {
        this.real = real;
    }

    @Override
    public boolean isDispatchNeeded(CoroutineContext context) {
        return real.isDispatchNeeded(context);
    }

    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        real.dispatch(context, block);
    }

    @Override
    public void dispatchYield(CoroutineContext context, Runnable block) {
        real.dispatchYield(context, block);
    }

    @Override
    public String toString() {
        return real.toString();
    }
}
