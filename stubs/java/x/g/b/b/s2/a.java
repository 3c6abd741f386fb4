// Stand-in: DownloadHelper's no-op MetadataOutput lambda under its R8 name (b = the instance).
package x.g.b.b.s2;

import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.metadata.MetadataOutput;

public final class a implements MetadataOutput {
    public static final a b = new a();

    @Override
    public void onMetadata(Metadata metadata) {
    }
}
