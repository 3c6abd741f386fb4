// Stand-in: androidx.lifecycle.ProcessLifecycleOwner under its R8 name (b = the instance, h = its lifecycle).
package w.s;

import androidx.lifecycle.ProcessLifecycleOwner;

public final class m0 {
    public static final m0 b = new m0();

    public final s_2 h = new s_2(ProcessLifecycleOwner.get().getLifecycle());
}
