// Stand-in: com.google.android.exoplayer2.metadata.MetadataOutput under its R8 name (v = onMetadata).
package x.g.b.b.r2;

import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.metadata.MetadataOutput;

public interface e extends MetadataOutput {

    void v(Metadata metadata);

    @Override
    default void onMetadata(Metadata metadata) {
        v(metadata);
    }
}
