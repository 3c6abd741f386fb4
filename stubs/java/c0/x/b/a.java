// Stand-in: kotlin.jvm.functions.Function0 under its R8 name.
package c0.x.b;

import kotlin.jvm.functions.Function0;

public interface a<R> extends Function0<R> {
}
