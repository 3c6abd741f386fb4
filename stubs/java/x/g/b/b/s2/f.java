// Stand-in: DownloadHelper's no-op TextOutput lambda under its R8 name (b = the instance).
package x.g.b.b.s2;

import com.google.android.exoplayer2.text.Cue;
import com.google.android.exoplayer2.text.TextOutput;

import java.util.List;

public final class f implements TextOutput {
    public static final f b = new f();

    @Override
    public void onCues(List<Cue> cues) {
    }
}
