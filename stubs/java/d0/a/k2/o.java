// Stand-in: kotlinx.coroutines.internal.MainDispatcherLoader under its R8 name (c = dispatcher; _3 is the
// decompiler's clash suffix); holds the real main dispatcher.
package d0.a.k2;

import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlinx.coroutines.internal.MainDispatcherLoader;

public final class o {
    public static final MainCoroutineDispatcher c_3 = MainDispatcherLoader.dispatcher;

    private o() {
    }
}
