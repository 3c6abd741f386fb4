// Stand-in: com.google.android.exoplayer2.trackselection.TrackSelection under its R8 name.
package x.g.b.b.w2;

import com.google.android.exoplayer2.trackselection.TrackSelection;

public interface j extends TrackSelection {
}
