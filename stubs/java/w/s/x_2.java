// Stand-in: androidx.lifecycle.LifecycleObserver under its R8 name.
package w.s;

import androidx.lifecycle.LifecycleObserver;

public interface x_2 extends LifecycleObserver {
}
