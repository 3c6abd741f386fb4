// Stand-in: DownloadHelper's anonymous VideoRendererEventListener (all callbacks ignored) under its R8 name.
package x.g.b.b.s2;

import com.google.android.exoplayer2.video.VideoRendererEventListener;

public final class r implements VideoRendererEventListener {
}
