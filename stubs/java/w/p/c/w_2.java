// Stand-in: androidx.fragment.app.FragmentLifecycleCallbacksDispatcher under its R8 name (not public; its
// callers register through FragmentManager.registerFragmentLifecycleCallbacks).
package w.p.c;

public final class w_2 {
    private w_2() {
    }
}
