/*
 * Declares the two conversions between a domain Content and its stored download record: building a
 * new record and reading one back.
 */
package app.download.mapper;

import app.db.model.DownloadedContent;

import app.download.Download;

import net.zenvatra.novaplus.domain.Content;

import s.e.a.t;

public interface ContentDownloadMapper {
    DownloadedContent createDownload(Content content, t expiresAt, Integer offlineGrantTtl, String contentId);

    Download toDomain(DownloadedContent downloadedContent, int availableSeasonsCount);
}
