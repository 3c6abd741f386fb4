/*
 * Declares the host side of ad playback: listeners tied to positions, index lookup by position,
 * readiness and thumbnail bitmaps.
 */
package player.ads;

import android.graphics.Bitmap;
import android.util.SparseArray;

public interface AdPlaybackHost {

    public interface Listener {
    }

    void registerListener(long position, Listener listener);

    int getIndexAt(long position);

    boolean isReady();

    void setThumbnails(SparseArray<Bitmap> bitmaps);
}
