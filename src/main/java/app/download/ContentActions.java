package app.download;

import net.zenvatra.novaplus.domain.Content;

import app.db.model.DownloadedContent;
import app.download.mapper.ContentDownloadMapper;
import s.e.a.t;

/**
 * This class holds static helpers only and has no fields or instance state.
 */
public final class ContentActions {
    // Default-argument stub: bits of the mask mark parameters left at their defaults.
    public static DownloadedContent fetchContent$default(ContentDownloadMapper mapper, Content content, t time, Integer num, String str, int i, Object obj) {
        if ((i & 4) != 0) {
            time = null;
        }
        if ((i & 8) != 0) {
            str = null;
        }
        // The optional values are forwarded to createDownload.
        return mapper.createDownload(content, time, num, str);
    }
}
