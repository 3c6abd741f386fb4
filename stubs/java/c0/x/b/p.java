// Stand-in: kotlin.jvm.functions.Function2 under its R8 name.
package c0.x.b;

import kotlin.jvm.functions.Function2;

public interface p<P1, P2, R> extends Function2<P1, P2, R> {
}
