package app.home.mapper;

import net.zenvatra.novaplus.domain.DownloadInfo;
import net.zenvatra.novaplus.networking.model.ApiDownloadInfo;

/**
 * Converts the API download info to the domain DownloadInfo. Bound to SearchRepository.
 */
public interface ApiSession {
    DownloadInfo toDomain(ApiDownloadInfo apiDownloadInfo);

    default DownloadInfo toDownloadInfo(ApiDownloadInfo apiDownloadInfo) {
        return toDomain(apiDownloadInfo);
    }
}
