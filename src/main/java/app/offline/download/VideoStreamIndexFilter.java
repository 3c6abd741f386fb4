/*
 * Tests video streams against a target height: invoke returns true, boxed, for a stream whose
 * resolution height is not the stored target, and for every stream when the target is null.
 */
package app.offline.download;

import c0.x.b.l;
import app.collections.i;
import app.collections.j;

import com.evnorix.ottplayer.offline.model.stream.VideoStream;

public final class VideoStreamIndexFilter extends j implements l {
    public final Integer targetIndex;

    public VideoStreamIndexFilter(Integer num) {
        super(1);
        this.targetIndex = num;
    }

    // true when no target is set or the stream's index differs from it
    @Override
    public Object invoke(Object obj) {
        VideoStream videoStream = (VideoStream) obj;
        i.e(videoStream, "videoStream");
        // Target 720: a stream of height 720 gives false, one of 1080 gives true.
        int index = videoStream.getResolution().height;
        Integer num = this.targetIndex;
        return Boolean.valueOf(num == null || index != num.intValue());
    }
}
