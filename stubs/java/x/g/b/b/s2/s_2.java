// Stand-in: DownloadHelper's anonymous AudioRendererEventListener (all callbacks ignored) under its R8 name.
package x.g.b.b.s2;

import com.google.android.exoplayer2.audio.AudioRendererEventListener;

public final class s_2 implements AudioRendererEventListener {
}
