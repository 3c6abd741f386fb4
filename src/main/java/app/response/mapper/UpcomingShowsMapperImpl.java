/*
 * Flattens the coming-soon items of every section in an upcoming shows response into one list of
 * UpcomingShow. Content is converted through the content mapper and preview streams through the
 * player stream mapper.
 */
package app.response.mapper;

import java.util.ArrayList;
import java.util.List;

import app.home.mapper.ContentMapper;
import app.home.model.UpcomingShow;
import app.nova.fade.CollectionUtils;
import player.stream.mapping.PlayerStreamResponseMapper;

import kotlin.collections.CollectionsKt;

import net.zenvatra.novaplus.domain.Content;
import net.zenvatra.novaplus.networking.model.response.PlayerStreamResponse;
import net.zenvatra.novaplus.networking.model.response.UpcomingShowsResponse;
import net.zenvatra.novaplus.streams.model.PlayerStream;

public final class UpcomingShowsMapperImpl implements UpcomingShowsMapper {

	public final ContentMapper contentConverter;

	public final PlayerStreamResponseMapper playerStreamConverter;

	public UpcomingShowsMapperImpl(
		final ContentMapper contentConverter,
		final PlayerStreamResponseMapper playerStreamConverter
	) {
		this.contentConverter = contentConverter;
		this.playerStreamConverter = playerStreamConverter;
	}

	@Override
	public List<UpcomingShow> mapUpcomingShows(final UpcomingShowsResponse upcomingShowsResponse) {
		final var sections = upcomingShowsResponse.sections;
		final var destination = new ArrayList<UpcomingShow>();
		// Section order and item order are kept, so section A with two items and section B with
		// one give A1, A2, B1. The sections list and each comingSoon list must be non-null, or
		// iteration throws NullPointerException.
		for (final var section : sections) {
			final var contentList = section.comingSoon;
			final var items = new ArrayList<UpcomingShow>(CollectionUtils.collectionSizeOrDefault(contentList, 10));
			for (final var item : contentList) {
				final var heroImage = item.heroImage;
				final Content content = this.contentConverter.toDomain(item.content);
				final Boolean hasDetail = item.hasDetail;
				// A missing hasDetail counts as false, so the model's flag is never null.
				final boolean hasDetail1 = hasDetail == null ? false : hasDetail.booleanValue();
				final PlayerStreamResponse previewStream = item.previewStream;
				// A show without a preview stream gets a null stream, and the stream mapper is not
				// called.
				final PlayerStream stream = previewStream == null ? null : this.playerStreamConverter.map(previewStream);
				items.add(new UpcomingShow(heroImage, content, hasDetail1, stream));
			}
			CollectionsKt.addAll(destination, items);
		}

		return destination;
	}
}
