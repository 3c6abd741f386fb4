// Stand-in: kotlin.jvm.functions.Function4 under its R8 name; R8 renamed its invoke to i.
package c0.x.b;

import kotlin.jvm.functions.Function4;

public interface r<P1, P2, P3, P4, R> extends Function4<P1, P2, P3, P4, R> {
    R i(P1 p1, P2 p2, P3 p3, P4 p4);

    @Override
    default R invoke(P1 p1, P2 p2, P3 p3, P4 p4) {
        return i(p1, p2, p3, p4);
    }
}
