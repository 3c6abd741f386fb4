// Stand-in: okhttp3.Cache under its R8 name; holds the real (final) Cache.
package e0;

import java.io.File;

import okhttp3.Cache;

public final class d {
    public final Cache value;

    public d(File directory, long maxSize) {
        this.value = new Cache(directory, maxSize);
    }
}
