// Stand-in: kotlin.jvm.internal.markers.KMutableCollection under its R8 name (b; _2 is the decompiler's clash suffix).
package c0.x.c.x;

import kotlin.jvm.internal.markers.KMutableCollection;

public interface b_2 extends KMutableCollection {
}
