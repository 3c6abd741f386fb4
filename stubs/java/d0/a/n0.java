// Stand-in: kotlinx.coroutines.Dispatchers under its R8 name (a = Default, b = IO).
package d0.a;

import kotlinx.coroutines.Dispatchers;

public final class n0 {
    public static final c0_2 a = new c0_2(Dispatchers.getDefault());
    public static final c0_2 b = new c0_2(Dispatchers.getIO());

    private n0() {
    }
}
