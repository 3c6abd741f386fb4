// Stand-in: com.google.android.exoplayer2.MediaItem (with Builder as e1.c, PlaybackProperties as e1.g, Subtitle as
// e1.h) under its R8 names; holds the real item.
package x.g.b.b;

import android.net.Uri;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.offline.StreamKey;

import java.util.Collections;
import java.util.List;

public final class e1 {
    public final MediaItem a;
    /** playbackProperties */
    public final g e;

    public e1(MediaItem item) {
        this.a = item;
        this.e = item.playbackProperties == null ? null : new g(item.playbackProperties);
    }

    /** MediaItem.Builder: a mediaId, b uri, c mimeType; a() builds. */
    public static final class c {
        public String a;
        public Uri b;
        public String c;

        public e1 a() {
            return new e1(new MediaItem.Builder().setMediaId(a).setUri(b).setMimeType(c).build());
        }
    }

    /** PlaybackProperties: a uri, b mimeType, e streamKeys, f customCacheKey. */
    public static final class g {
        public final MediaItem.PlaybackProperties real;
        public final Uri a;
        public final String b;
        public final List<StreamKey> e;
        public final String f;

        public g(MediaItem.PlaybackProperties properties) {
            this.real = properties;
            this.a = properties.uri;
            this.b = properties.mimeType;
            this.e = properties.streamKeys == null ? Collections.<StreamKey>emptyList() : properties.streamKeys;
            this.f = properties.customCacheKey;
        }
    }

    /** Subtitle(uri, mimeType, language) */
    public static final class h {
        public final MediaItem.Subtitle a;

        public h(Uri uri, String mimeType, String language) {
            this.a = new MediaItem.Subtitle(uri, mimeType, language);
        }
    }
}
