// Stand-in: androidx.lifecycle.Observer under its R8 name (a = onChanged).
package w.s;

import androidx.lifecycle.Observer;

public interface i0_2<T> extends Observer<T> {
    void a(T value);

    @Override
    default void onChanged(T value) {
        a(value);
    }
}
