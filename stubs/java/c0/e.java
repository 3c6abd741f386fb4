// Stand-in: kotlin.Lazy under its R8 name.
package c0;

import kotlin.Lazy;

public interface e<T> extends Lazy<T> {
}
