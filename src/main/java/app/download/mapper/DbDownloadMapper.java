package app.download.mapper;

import app.db.model.DownloadEntity;
import app.db.model.DownloadedContent;

import app.download.Download;

import app.home.mapper.ContentMapper;

import kotlin.NoWhenBranchMatchedException;

import net.zenvatra.novaplus.domain.Content;

import s.e.a.e;
import s.e.a.g;
import s.e.a.q;
import s.e.a.t;

public final class DbDownloadMapper implements ContentDownloadMapper {
    public final ContentMapper contentConverter;

    public DbDownloadMapper(ContentMapper contentConverter) {
        this.contentConverter = contentConverter;
    }

    @Override
    public DownloadedContent createDownload(Content content, t expiresAt, Integer offlineGrantTtl, String contentId) {
        String id = content.id;
        DownloadEntity.DownloadState downloadState = DownloadEntity.DownloadState.IN_PROGRESS;
        e expiresInstant = (expiresAt == null ? null : expiresAt.B());
        Boolean initialFlag = Boolean.valueOf(false);
        return new DownloadedContent(new DownloadEntity(id, downloadState, expiresInstant, offlineGrantTtl, 0, contentId, null, initialFlag), this.contentConverter.toCardModel(content));
    }

    @Override
    public Download toDomain(DownloadedContent dbDownloadedContent, int availableSeasonsCount) {
        boolean isExpired;
        Download.DownloadState localDownloadState;
        Content content = this.contentConverter.toContent(dbDownloadedContent.content);
        DownloadEntity downloadEntity = dbDownloadedContent.download;
        e expiresAt = downloadEntity.expiresAt;
        g expiryDateTime = null;
        if (expiresAt != null) {
            expiryDateTime = g.O(expiresAt, q.z());
        }
        // isExpired stays false when no expiry is stored, so a finished download without an expiry
        // always shows as Downloaded.
        isExpired = false;
        if (expiryDateTime != null) {
            g now = g.L();
            if (expiryDateTime.J(now)) {
                isExpired = true;
            }
        }
        // The branch follows the enum's declaration order: 0 keeps the stored progress, 1 is an
        // error and 2 is finished. Any other ordinal throws NoWhenBranchMatchedException, so a new
        // constant must get a branch here.
        int ordinal = downloadEntity.state.ordinal();
        if (ordinal == 0) {
            localDownloadState = new Download.DownloadState.InProgress(downloadEntity.progress);
        } else if (ordinal == 1) {
            localDownloadState = Download.DownloadState.Error.INSTANCE;
        } else if (ordinal == 2) {
            localDownloadState = (isExpired ? Download.DownloadState.Expired.INSTANCE : Download.DownloadState.Downloaded.INSTANCE);
        } else {
            throw new NoWhenBranchMatchedException();
        }
        return new Download(content, localDownloadState, availableSeasonsCount);
    }
}
