/*
 * Converts a show detail network response into a ShowDetail. It uses contentConverter for every
 * content item, seasonConverter for seasons, streamConverter for the headline stream, and
 * productionInfoConverter and downloadInfoConverter for their own parts. The main show content is
 * converted first, then the optional headline, production info, seasons, sections, related content
 * and download info, and finally the default sorting. Absent single parts become null and absent
 * lists become c0.r.i.b. Sections are mapped two levels deep, so each section's items get the same
 * fallback.
 */
package app.detail.mapper;

import app.detail.ProductionInfo;
import app.detail.ShowDetail;
import app.home.mapper.ApiSession;
import app.home.mapper.ContentMapper;
import app.home.mapper.PageRepository;
import app.home.mapper.ProfileRepository;

import app.collections.i;

import java.util.ArrayList;
import java.util.List;

import net.zenvatra.novaplus.domain.Content;
import net.zenvatra.novaplus.domain.DownloadInfo;
import net.zenvatra.novaplus.domain.Stream;
import net.zenvatra.novaplus.networking.model.ApiContent;
import net.zenvatra.novaplus.networking.model.ApiDownloadInfo;
import net.zenvatra.novaplus.networking.model.ApiProductionInfo;
import net.zenvatra.novaplus.networking.model.ApiSeason;
import net.zenvatra.novaplus.networking.model.ApiStream;
import net.zenvatra.novaplus.networking.model.response.ShowDetailResponse;
import timber.log.Timber;

public final class ShowDetailMapperImpl implements ShowDetailMapper {
    public final ContentMapper contentConverter;
    public final ProfileRepository seasonConverter;
    public final PageRepository streamConverter;
    public final ProductionInfoMapper productionInfoConverter;
    public final ApiSession downloadInfoConverter;

    public ShowDetailMapperImpl(ContentMapper contentConverter, ProfileRepository seasonConverter, PageRepository streamConverter, ProductionInfoMapper productionInfoConverter, ApiSession downloadInfoConverter) {
        i.e(contentConverter, "contentConverter");
        i.e(seasonConverter, "seasonConverter");
        i.e(streamConverter, "streamConverter");
        i.e(productionInfoConverter, "productionInfoConverter");
        i.e(downloadInfoConverter, "downloadInfoConverter");
        this.contentConverter = contentConverter;
        this.seasonConverter = seasonConverter;
        this.streamConverter = streamConverter;
        this.productionInfoConverter = productionInfoConverter;
        this.downloadInfoConverter = downloadInfoConverter;
    }

    @Override
    public ShowDetail map(ShowDetailResponse showDetailResponse) {
        i.e(showDetailResponse, "showDetailResponse");
        // The show content comes from the response's tvshow field and is converted without a
        // presence check.
        net.zenvatra.novaplus.domain.Content content = contentConverter.toDomain(showDetailResponse.tvshow);
        ShowDetailResponse.ApiHeadline headline = showDetailResponse.headline;
        ShowDetail.Headline headlineConverter;
        // With no headline, the whole Headline is null. Otherwise its content and play button are
        // built independently, and either the stream or the play button may be null inside it.
        if (headline == null) {
            headlineConverter = null;
        } else {
            ApiStream headlineStream = headline.stream;
            // The headline stream is converted only when present; when it is absent, a null stream
            // is still passed to Content.copy below.
            Stream stream = headlineStream == null ? null : streamConverter.toStream(headlineStream);
            // Copy of the headline content with only its stream replaced.
            Content headlineContent = Content.copy(
                contentConverter.toDomain(headline.content),
                null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                stream,
                null, null, null, null, null, null, null, null,
                8372223
            );
            ShowDetailResponse.ApiPlayButton playButton = headline.playButton;
            // The fields are carried over by position: id to id, label to buttonText, url to
            // description and style to descriptionSecondary.
            ShowDetail.PlayButton playButtonConverter = playButton == null ? null : new ShowDetail.PlayButton(playButton.id, playButton.label, playButton.url, playButton.style);
            headlineConverter = new ShowDetail.Headline(headlineContent, playButtonConverter);
        }
        ApiProductionInfo productionInfo = showDetailResponse.productionInfo;
        // Production info becomes null when absent and is otherwise delegated whole to
        // productionInfoConverter.
        ProductionInfo productionInfoConverter = productionInfo == null ? null : this.productionInfoConverter.map(productionInfo);
        Iterable seasonsList = showDetailResponse.seasons;
        List seasons;
        if (seasonsList == null) {
            seasons = null;
        } else {
            // Seasons keep their response order, with one seasonConverter.toSeason call per entry.
            ArrayList mapped = new ArrayList<>(x.l.a.n.a.c.z(seasonsList, 10));
            for (ApiSeason season : (Iterable<ApiSeason>) seasonsList) {
                mapped.add(seasonConverter.toSeason(season));
            }
            seasons = mapped;
        }
        if (seasons == null) {
            seasons = c0.r.i.b;
        }
        Iterable contentSections = showDetailResponse.sections;
        List sectionsList;
        if (contentSections == null) {
            sectionsList = null;
        } else {
            ArrayList<ShowDetail.Section> mapped = new ArrayList<>(x.l.a.n.a.c.z(contentSections, 10));
            // Each section's id and name are copied as they are, and its items are converted like
            // any other content list. A section with no items list still gets c0.r.i.b and is kept
            // rather than dropped.
            for (ShowDetailResponse.Section section : (Iterable<ShowDetailResponse.Section>) contentSections) {
                String sectionId = section.id;
                String sectionName = section.name;
                Iterable sectionContents = section.items;
                List sectionContent;
                if (sectionContents == null) {
                    sectionContent = null;
                } else {
                    ArrayList<Content> contents = new ArrayList<>(x.l.a.n.a.c.z(sectionContents, 10));
                    for (ApiContent apiContent : (Iterable<ApiContent>) sectionContents) {
                        contents.add(contentConverter.toDomain(apiContent));
                    }
                    sectionContent = contents;
                }
                if (sectionContent == null) {
                    sectionContent = c0.r.i.b;
                }
                mapped.add(new ShowDetail.Section(sectionId, sectionName, sectionContent));
            }
            sectionsList = mapped;
        }
        if (sectionsList == null) {
            sectionsList = c0.r.i.b;
        }
        // The response's relatedContent list becomes the alike field, converted item by item in
        // order.
        Iterable showContents = showDetailResponse.relatedContent;
        List alike;
        if (showContents == null) {
            alike = null;
        } else {
            ArrayList<Content> mapped = new ArrayList<>(x.l.a.n.a.c.z(showContents, 10));
            for (ApiContent apiContent : (Iterable<ApiContent>) showContents) {
                mapped.add(contentConverter.toDomain(apiContent));
            }
            alike = mapped;
        }
        if (alike == null) {
            alike = c0.r.i.b;
        }
        ApiDownloadInfo apiDownloadInfo = showDetailResponse.downloadInfo;

        // Download info is converted only when present and otherwise stays null.
        DownloadInfo downloadInfoCopy = apiDownloadInfo == null ? null : downloadInfoConverter.toDownloadInfo(apiDownloadInfo);

        // The sorting string read from the response is compared with two values: "date-desc" gives
        // DESC and "date-asc" gives ASC. A value matching neither, for example "name-asc", logs a
        // warning through Timber and still produces DESC, so ShowDetail always receives one of the
        // two constants.
        String defaultSorting = showDetailResponse.title;
        ShowDetail.DefaultSorting defaultSortingType;
        if (i.a(defaultSorting, "date-desc")) {
            defaultSortingType = ShowDetail.DefaultSorting.DESC;
        } else if (i.a(defaultSorting, "date-asc")) {
            defaultSortingType = ShowDetail.DefaultSorting.ASC;
        } else {
            // Unknown values are logged and fall back to descending order.
            Timber.w("Unknown defaultSorting attribute " + defaultSorting + ". Defaulting to \"date-desc\".", new Object[0]);
            defaultSortingType = ShowDetail.DefaultSorting.DESC;
        }

        return new ShowDetail(content, headlineConverter, productionInfoConverter, seasons, sectionsList, alike, downloadInfoCopy, defaultSortingType);
    }
}
