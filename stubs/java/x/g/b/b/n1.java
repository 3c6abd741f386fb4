// Stand-in: com.google.android.exoplayer2.ExoPlaybackException under its R8 name; holds the real one. b is the
// playback error code (PlaybackException.ERROR_CODE_* numbering) worked out from the exception's type and cause.
package x.g.b.b;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.ParserException;
import com.google.android.exoplayer2.audio.AudioSink;
import com.google.android.exoplayer2.drm.DrmSession;
import com.google.android.exoplayer2.source.BehindLiveWindowException;
import com.google.android.exoplayer2.upstream.HttpDataSource;

import java.io.FileNotFoundException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

public final class n1 extends Exception {
    public final ExoPlaybackException a;
    public final int b;

    public n1(ExoPlaybackException exception) {
        super(exception.getMessage(), exception.getCause());
        this.a = exception;
        this.b = codeOf(exception);
    }

    /**
     * Unlike the library's exception, this stub works out b from the type and the class of the
     * cause alone. A cause of any other class gets the last return of its case, and a type not
     * named gets the default.
     */
    private static int codeOf(ExoPlaybackException e) {
        Throwable cause = e.getCause();
        switch (e.type) {
            case ExoPlaybackException.TYPE_SOURCE:
                if (cause instanceof BehindLiveWindowException) return 1002;
                if (cause instanceof HttpDataSource.InvalidResponseCodeException) return 2004;
                if (cause instanceof HttpDataSource.HttpDataSourceException) {
                    Throwable inner = cause.getCause();
                    return inner instanceof SocketTimeoutException ? 2002 : 2001;
                }
                if (cause instanceof UnknownHostException) return 2001;
                if (cause instanceof FileNotFoundException) return 2005;
                if (cause instanceof ParserException) return 3001;
                if (cause instanceof DrmSession.DrmSessionException) return 6000;
                return 2000;
            case ExoPlaybackException.TYPE_RENDERER:
                if (cause instanceof AudioSink.InitializationException) return 5001;
                if (cause instanceof AudioSink.WriteException) return 5002;
                if (cause instanceof DrmSession.DrmSessionException) return 6000;
                return 4001;
            case ExoPlaybackException.TYPE_REMOTE:
                return 1001;
            default:
                return 1000;
        }
    }
}
