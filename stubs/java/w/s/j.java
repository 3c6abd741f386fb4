// Stand-in: androidx.lifecycle.DefaultLifecycleObserver under its R8 name (b = onCreate, a = onStart,
// e = onResume, f = onPause, d = onStop, g = onDestroy); the real callbacks hand on to them.
package w.s;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

public interface j extends DefaultLifecycleObserver {
    /**
     * All six are abstract here, unlike DefaultLifecycleObserver's do-nothing defaults, so
     * implementers must write each one.
     */
    void a(y_2 owner);

    void b(y_2 owner);

    void d(y_2 owner);

    void e(y_2 owner);

    void f(y_2 owner);

    void g(y_2 owner);

    @Override
    default void onCreate(LifecycleOwner owner) {
        b(y_2.of(owner));
    }

    @Override
    default void onStart(LifecycleOwner owner) {
        a(y_2.of(owner));
    }

    @Override
    default void onResume(LifecycleOwner owner) {
        e(y_2.of(owner));
    }

    @Override
    default void onPause(LifecycleOwner owner) {
        f(y_2.of(owner));
    }

    @Override
    default void onStop(LifecycleOwner owner) {
        d(y_2.of(owner));
    }

    @Override
    default void onDestroy(LifecycleOwner owner) {
        g(y_2.of(owner));
    }
}
