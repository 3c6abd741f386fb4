// Stand-in: androidx.work.WorkManager under its R8 name.
package w.m0;

import androidx.work.WorkManager;

public abstract class x_2 extends WorkManager {
}
