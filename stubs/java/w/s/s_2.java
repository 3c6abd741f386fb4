// Stand-in: androidx.lifecycle.Lifecycle under its R8 name (a = addObserver, c = removeObserver); holds the real one.
package w.s;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;

public final class s_2 {
    public final Lifecycle value;

    public s_2(Lifecycle value) {
        this.value = value;
    }

    public void a(LifecycleObserver observer) {
        value.addObserver(observer);
    }

    public void c(LifecycleObserver observer) {
        value.removeObserver(observer);
    }
}
