// Stand-in: com.google.android.exoplayer2.trackselection.ExoTrackSelection under its R8 name (o = getSelectedFormat).
package x.g.b.b.w2;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.trackselection.ExoTrackSelection;

public interface g extends ExoTrackSelection, j {

    default Format o() {
        return getSelectedFormat();
    }
}
