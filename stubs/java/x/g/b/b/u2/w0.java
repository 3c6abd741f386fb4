// Stand-in: com.google.android.exoplayer2.source.SingleSampleMediaSource under its R8 name; its full constructor is
// handed to the real Factory.
package x.g.b.b.u2;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.LoadErrorHandlingPolicy;
import com.google.android.exoplayer2.source.SingleSampleMediaSource;

import x.g.b.b.e1;

public final class w0 extends h0_2 {

    public w0(String trackId, MediaItem.Subtitle subtitle, DataSource.Factory dataSourceFactory, long durationUs,
            LoadErrorHandlingPolicy loadErrorHandlingPolicy, boolean treatLoadErrorsAsEndOfStream, Object tag, Object unused) {
        super(new SingleSampleMediaSource.Factory(dataSourceFactory)
                .setTrackId(trackId)
                .setLoadErrorHandlingPolicy(loadErrorHandlingPolicy)
                .setTreatLoadErrorsAsEndOfStream(treatLoadErrorsAsEndOfStream)
                .setTag(tag)
                .createMediaSource(subtitle, durationUs));
    }

    public w0(String trackId, e1.h subtitle, DataSource.Factory dataSourceFactory, long durationUs,
            LoadErrorHandlingPolicy loadErrorHandlingPolicy, boolean treatLoadErrorsAsEndOfStream, Object tag, Object unused) {
        this(trackId, subtitle.a, dataSourceFactory, durationUs, loadErrorHandlingPolicy, treatLoadErrorsAsEndOfStream, tag, unused);
    }
}
