// Stand-in: kotlinx.coroutines.CoroutineScope under its R8 name (e0; _2 is the decompiler's clash suffix).
package d0.a;

import kotlinx.coroutines.CoroutineScope;

public interface e0_2 extends CoroutineScope {
}
