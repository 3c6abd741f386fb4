/*
 * Converts a movie detail network response into a MovieDetail by handing each part to an injected
 * converter. Content items go to contentConverter, the stream to streamConverter, production info
 * to productionInfoConverter and download info to downloadInfoConverter. The four converters are
 * fixed at construction, and the mapper keeps no other state. Optional single parts become null
 * when they are absent, while absent lists are replaced with c0.r.i.b before MovieDetail is built.
 */
package app.detail.mapper;

import app.detail.MovieDetail;
import app.detail.ProductionInfo;
import app.home.mapper.ApiSession;
import app.home.mapper.ContentMapper;
import app.home.mapper.PageRepository;

import app.collections.i;

import java.util.ArrayList;
import java.util.List;

import net.zenvatra.novaplus.domain.Content;
import net.zenvatra.novaplus.domain.DownloadInfo;
import net.zenvatra.novaplus.networking.model.ApiContent;
import net.zenvatra.novaplus.networking.model.ApiDownloadInfo;
import net.zenvatra.novaplus.networking.model.ApiProductionInfo;
import net.zenvatra.novaplus.networking.model.ApiStream;
import net.zenvatra.novaplus.networking.model.RentedInfo;
import net.zenvatra.novaplus.networking.model.response.MovieDetailResponse;

import s.e.a.g;
import s.e.a.q;
import s.e.a.u.f;

public final class MovieDetailMapperImpl implements MovieDetailMapper {
    public final ContentMapper contentConverter;
    public final PageRepository streamConverter;
    public final ProductionInfoMapper productionInfoConverter;
    public final ApiSession downloadInfoConverter;

    public MovieDetailMapperImpl(ContentMapper contentConverter, PageRepository streamConverter, ProductionInfoMapper productionInfoConverter, ApiSession downloadInfoConverter) {
        i.e(contentConverter, "contentConverter");
        i.e(streamConverter, "streamConverter");
        i.e(productionInfoConverter, "productionInfoConverter");
        i.e(downloadInfoConverter, "downloadInfoConverter");
        this.contentConverter = contentConverter;
        this.streamConverter = streamConverter;
        this.productionInfoConverter = productionInfoConverter;
        this.downloadInfoConverter = downloadInfoConverter;
    }

    @Override
    public MovieDetail map(MovieDetailResponse movieDetailResponse) {
        i.e(movieDetailResponse, "movieDetailResponse");
        // Only the main content is converted without a presence check; every other part below is
        // tested for null first.
        net.zenvatra.novaplus.domain.Content content = contentConverter.toDomain(movieDetailResponse.content);
        ApiProductionInfo productionInfo = movieDetailResponse.productionInfo;
        ProductionInfo productionInfoConverter = productionInfo == null ? null : this.productionInfoConverter.map(productionInfo);
        ApiStream stream = movieDetailResponse.stream;
        net.zenvatra.novaplus.domain.Stream stream2 = stream == null ? null : streamConverter.toStream(stream);
        Iterable movieContents = movieDetailResponse.bonuses;
        List bonuses;
        if (movieContents == null) {
            bonuses = null;
        } else {
            ArrayList<Content> mapped = new ArrayList<>(x.l.a.n.a.c.z(movieContents, 10));
            for (ApiContent apiContent : (Iterable<ApiContent>) movieContents) {
                mapped.add(contentConverter.toDomain(apiContent));
            }
            bonuses = mapped;
        }
        if (bonuses == null) {
            bonuses = c0.r.i.b;
        }
        Iterable relatedContents = movieDetailResponse.alike;
        List alike;
        if (relatedContents == null) {
            alike = null;
        } else {
            ArrayList<Content> mapped = new ArrayList<>(x.l.a.n.a.c.z(relatedContents, 10));
            for (ApiContent apiContent : (Iterable<ApiContent>) relatedContents) {
                mapped.add(contentConverter.toDomain(apiContent));
            }
            alike = mapped;
        }
        if (alike == null) {
            alike = c0.r.i.b;
        }
        RentedInfo rentedInfo = movieDetailResponse.rentedInfo;
        // The variable expiry is assigned inside the condition, and only after rentedInfo is known
        // to be non-null. The short-circuiting || leaves expiresAt null when either the rental
        // info or its expiresAt is missing; otherwise the value is converted from the
        // ZonedDateTime's instant.
        org.threeten.bp.ZonedDateTime expiry;
        // The rental expiry is shown in the device's time zone.
        g expiresAt = (rentedInfo == null || (expiry = rentedInfo.expiresAt) == null) ? null : g.O(new s.e.a.e(expiry.toInstant()), q.z());

        Iterable subshowContents = movieDetailResponse.subshows;
        List subshows = null;
        if (subshowContents != null) {
            ArrayList<Content> mapped = new ArrayList<>(x.l.a.n.a.c.z(subshowContents, 10));
            for (ApiContent apiContent : (Iterable<ApiContent>) subshowContents) {
                mapped.add(contentConverter.toDomain(apiContent));
            }
            subshows = mapped;
        }
        if (subshows == null) {
            subshows = c0.r.i.b;
        }
        ApiDownloadInfo apiDownloadInfo = movieDetailResponse.downloadInfo;

        // A missing download info stays null in MovieDetail instead of being replaced.
        DownloadInfo downloadInfo = apiDownloadInfo == null ? null : downloadInfoConverter.toDownloadInfo(apiDownloadInfo);
        return new MovieDetail(content, productionInfoConverter, stream2, bonuses, alike, expiresAt, subshows, downloadInfo);
    }
}
