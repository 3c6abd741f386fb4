/*
 * Makes one-entry Bundles through androidx bundleOf, which throws IllegalArgumentException for a
 * value type a Bundle cannot hold.
 */
package app.util;

import android.os.Bundle;

import androidx.core.os.BundleKt;

import kotlin.Pair;

/** In-house Bundle builder. */
public final class Bundles {
    private Bundles() {
    }

    /** A bundle holding the one value under the key (androidx.core.os.bundleOf). */
    public static Bundle of(String key, Object value) {
        return BundleKt.bundleOf(new Pair<>(key, value));
    }
}
