// Stand-in: R8-merged static host in androidx.core (d = androidx.core.os.BundleKt.bundleOf); the pairs come as
// kotlin.Pair or as its R8-named holder c0.i.
package w.i;

import android.os.Bundle;

import androidx.core.os.BundleKt;

import kotlin.Pair;

public final class a {
    public static Bundle d(Object... pairs) {
        Pair[] real = new Pair[pairs.length];
        for (int index = 0; index < pairs.length; index++) {
            Object pair = pairs[index];
            real[index] = pair instanceof c0.i ? ((c0.i<?, ?>) pair).pair : (Pair) pair;
        }
        return BundleKt.bundleOf(real);
    }
}
