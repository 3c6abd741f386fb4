// Stand-in: kotlin.coroutines.intrinsics.CoroutineSingletons under its R8 name; holds the real COROUTINE_SUSPENDED.
package c0.u.i;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class a {
    public static final Object COROUTINE_SUSPENDED = IntrinsicsKt.getCOROUTINE_SUSPENDED();

    private a() {
    }
}
