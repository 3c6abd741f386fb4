// Stand-in: androidx.lifecycle.LifecycleOwner under its R8 name.
package w.s;

import androidx.lifecycle.LifecycleOwner;

public interface y_2 extends LifecycleOwner {
    /** Not an R8 member: a real owner seen under this type (the lifecycle callbacks of j receive one). */
    static y_2 of(LifecycleOwner owner) {
        return owner instanceof y_2 ? (y_2) owner : owner::getLifecycle;
    }
}
