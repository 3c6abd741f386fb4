/*
 * Holds the result of mapping one movie's detail response: the main content, optional production
 * info, stream, rental expiry and download info, plus the bonus, alike and subshow content lists.
 * Every field is final and set once in the constructor. Content and the three lists go through i.e
 * with their names; the other four are not checked and may be null. Equality, hashing and toString
 * cover all eight fields in declaration order, so two instances built from equal parts compare
 * equal.
 */
package app.detail;

import app.collections.i;

import java.util.List;

import net.zenvatra.novaplus.domain.DownloadInfo;
import net.zenvatra.novaplus.domain.Stream;

import s.e.a.g;

public final class MovieDetail {
    public final net.zenvatra.novaplus.domain.Content content;
    public final ProductionInfo productionInfo;

    public final Stream stream;
    public final List<net.zenvatra.novaplus.domain.Content> bonuses;
    public final List<net.zenvatra.novaplus.domain.Content> alike;
    public final g expiresAt;
    public final List<net.zenvatra.novaplus.domain.Content> subshows;
    public final DownloadInfo downloadInfo;

    public MovieDetail(net.zenvatra.novaplus.domain.Content content, ProductionInfo productionInfo, Stream stream, List<net.zenvatra.novaplus.domain.Content> bonuses, List<net.zenvatra.novaplus.domain.Content> alike,
                g expiresAt, List<net.zenvatra.novaplus.domain.Content> subshows, DownloadInfo downloadInfo) {
        i.e(content, "content");
        i.e(bonuses, "bonuses");
        i.e(alike, "alike");
        i.e(subshows, "subshows");
        this.content = content;
        this.productionInfo = productionInfo;
        this.stream = stream;
        this.bonuses = bonuses;
        this.alike = alike;
        this.expiresAt = expiresAt;
        this.subshows = subshows;
        this.downloadInfo = downloadInfo;
    }

    /**
     * True when subshows holds at least one element, because isEmpty() ^ true is the negation of
     * isEmpty(). An empty list gives false, and a list with one subshow gives true.
     */
    public final boolean hasSubshows() {
        return this.subshows.isEmpty() ^ true;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof MovieDetail)) return false;
        MovieDetail that = (MovieDetail) other;
        if (!i.a(content, that.content)) return false;
        if (!i.a(productionInfo, that.productionInfo)) return false;
        if (!i.a(stream, that.stream)) return false;
        if (!i.a(bonuses, that.bonuses)) return false;
        if (!i.a(alike, that.alike)) return false;
        if (!i.a(expiresAt, that.expiresAt)) return false;
        if (!i.a(subshows, that.subshows)) return false;
        if (!i.a(downloadInfo, that.downloadInfo)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Combines all eight fields with the usual factor of 31. The four nullable fields add 0
        // when null. Content, bonuses, alike and subshows are dereferenced directly, so a null in
        // any of them makes this method throw NullPointerException.
        int result = content.hashCode();
        result = 31 * result + (productionInfo != null ? productionInfo.hashCode() : 0);
        result = 31 * result + (stream != null ? stream.hashCode() : 0);
        result = 31 * result + bonuses.hashCode();
        result = 31 * result + alike.hashCode();
        result = 31 * result + (expiresAt != null ? expiresAt.hashCode() : 0);
        result = 31 * result + subshows.hashCode();
        result = 31 * result + (downloadInfo != null ? downloadInfo.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "MovieDetail(content=" + content + ", productionInfo=" + productionInfo + ", stream=" + stream + ", bonuses=" + bonuses + ", alike=" + alike + ", expiresAt=" + expiresAt + ", subshows=" + subshows + ", downloadInfo=" + downloadInfo + ')';
    }
}
