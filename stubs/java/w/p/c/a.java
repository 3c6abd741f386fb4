// Stand-in: androidx.fragment.app.BackStackRecord under its R8 name (not public); holds the manager's real transaction.
package w.p.c;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

public final class a {
    public final FragmentTransaction value;

    public a(FragmentManager manager) {
        this.value = manager.beginTransaction();
    }

    /** commitNow(): MainActivity reads the nav host's controller right after committing it. */
    public void e() {
        value.commitNow();
    }

    /** doAddOp(containerViewId, fragment, tag, opcmd): 1 = add, 2 = replace */
    public void f(int containerViewId, Fragment fragment, String tag, int opcmd) {
        // Any opcmd but 2 becomes an add here, while the real doAddOp records the given command as
        // it is.
        if (opcmd == 2) {
            value.replace(containerViewId, fragment, tag);
        } else {
            value.add(containerViewId, fragment, tag);
        }
    }

    /** replace(containerViewId, fragment) */
    public a g(int containerViewId, Fragment fragment) {
        value.replace(containerViewId, fragment);
        return this;
    }

    /** setPrimaryNavigationFragment(fragment) */
    public a q(Fragment fragment) {
        value.setPrimaryNavigationFragment(fragment);
        return this;
    }

    /** show(fragment) */
    public a r(Fragment fragment) {
        value.show(fragment);
        return this;
    }
}
