/*
 * Pairs a DownloadEntity with its Content, both passed to i.e by the constructor; equality and
 * hash combine the two parts, and toString nests their DbDownload and DbContent output under
 * DbDownloadedContent.
 */
package app.db.model;

import app.collections.i;

public final class DownloadedContent {

    public final DownloadEntity download;

    public final Content content;

    public DownloadedContent(final DownloadEntity download, final Content content) {
        i.e(download, "download");
        i.e(content, "content");
        this.download = download;
        this.content = content;
    }

    @Override
    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DownloadedContent)) {
            return false;
        }
        final DownloadedContent downloadedContent = (DownloadedContent) other;
        if (!i.a(this.download, downloadedContent.download)) {
            return false;
        }
        if (!i.a(this.content, downloadedContent.content)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Hash is 31 * download hash + content hash; for a download hash of 2 and a content hash
        // of 5 it gives 67.
        final int result = this.download.hashCode();
        return this.content.hashCode() + result * 31;
    }

    @Override
    public String toString() {
        final StringBuilder sb = x.b.b.a.a.X("DbDownloadedContent(download=");
        sb.append(this.download);
        sb.append(", content=");
        sb.append(this.content);
        sb.append(')');
        return sb.toString();
    }
}
