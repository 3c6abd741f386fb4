// Stand-in: kotlinx.coroutines.flow.Flow under its R8 name.
package d0.a.j2;

import kotlinx.coroutines.flow.Flow;

public interface e<T> extends Flow<T> {
}
