// Stand-in: androidx.lifecycle.ViewModelStore under its R8 name.
package w.s;

import androidx.lifecycle.ViewModelStore;

public class v0 extends ViewModelStore {
}
