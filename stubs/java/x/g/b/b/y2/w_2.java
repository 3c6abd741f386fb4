// Stand-in: com.google.android.exoplayer2.upstream.DefaultLoadErrorHandlingPolicy under its R8 name.
package x.g.b.b.y2;

import com.google.android.exoplayer2.upstream.DefaultLoadErrorHandlingPolicy;

public class w_2 extends DefaultLoadErrorHandlingPolicy {
}
