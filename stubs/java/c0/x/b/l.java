// Stand-in: kotlin.jvm.functions.Function1 under its R8 name.
package c0.x.b;

import kotlin.jvm.functions.Function1;

public interface l<P1, R> extends Function1<P1, R> {
}
