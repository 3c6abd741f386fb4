// Stand-in: kotlin.LazyThreadSafetyMode under its R8 name; the enum is final, so this holds its real constants.
package c0;

import kotlin.LazyThreadSafetyMode;

/**
 * Holds NONE and SYNCHRONIZED only; kotlin's LazyThreadSafetyMode also has PUBLICATION.
 */
public final class f {
    public static final LazyThreadSafetyMode NONE = LazyThreadSafetyMode.NONE;
    public static final LazyThreadSafetyMode SYNCHRONIZED = LazyThreadSafetyMode.SYNCHRONIZED;

    private f() {
    }
}
