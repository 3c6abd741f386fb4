// Stand-in: kotlinx.coroutines.flow.MutableStateFlow under its R8 name (w; _2 is the decompiler's clash suffix).
package d0.a.j2;

import kotlinx.coroutines.flow.MutableStateFlow;

public interface w_2<T> extends MutableStateFlow<T>, e<T> {
}
