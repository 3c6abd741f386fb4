// Stand-in: com.google.android.exoplayer2.Timeline (and Timeline.Window as g2.d) under its R8 names; holds the
// real timeline.
package x.g.b.b;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.Timeline;

public final class g2 {
    public final Timeline a;

    public g2(Timeline timeline) {
        this.a = timeline;
    }

    public boolean isEmpty() {
        return a.isEmpty();
    }

    public int getWindowCount() {
        return a.getWindowCount();
    }

    public d getWindow(int windowIndex, d window) {
        a.getWindow(windowIndex, window.a);
        window.k = C.usToMs(window.a.positionInFirstPeriodUs);
        window.s = window.a.durationUs;
        window.t = window.a.firstPeriodIndex;
        window.u = window.a.lastPeriodIndex;
        return window;
    }

    /** Timeline.Window: k positionInFirstPeriodMs, s durationUs, t firstPeriodIndex, u lastPeriodIndex. */
    public static final class d {
        public final Timeline.Window a = new Timeline.Window();
        public long k;
        public long s = C.TIME_UNSET;
        public int t;
        public int u;

        /** isLive */
        public boolean c() {
            return a.isLive();
        }
    }
}
