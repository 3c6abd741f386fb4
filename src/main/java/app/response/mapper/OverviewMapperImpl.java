/*
 * Turns an overview response into an Overview domain model. mapOverview resolves the tab type,
 * categories, headline, sections and live channels, passing each section through mapSection and
 * each channel through mapChannel. Content is converted by the ContentMapper, streams by the
 * PageRepository and headline seasons by the ProfileRepository held in the three fields. An
 * unknown section type becomes UNKNOWN, but an unknown overview or headline type throws
 * IllegalArgumentException.
 */
package app.response.mapper;

import app.download.ContentKind;
import app.download.Headline;
import app.download.HeadlineType;
import app.download.LiveChannel;
import app.download.PlayButton;
import app.download.Season;
import app.home.mapper.ContentMapper;
import app.home.mapper.PageRepository;
import app.home.mapper.ProfileRepository;
import app.home.model.ContentType;
import app.home.model.Overview;
import app.home.model.Overview.Category;
import app.home.model.Overview.Section;
import app.home.model.ContentTab;
import app.nova.fade.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

import net.zenvatra.novaplus.domain.Content;
import net.zenvatra.novaplus.domain.Stream;
import net.zenvatra.novaplus.networking.model.ApiLiveChannel;
import net.zenvatra.novaplus.networking.model.response.OverviewResponse;

import s.e.a.q;

public final class OverviewMapperImpl implements OverviewMapper {

	/**
	 * Converts every API content object met here: section items, headline content and channel
	 * shows.
	 */
	public final ContentMapper contentConverter;

	/**
	 * Used only to convert a headline's season.
	 */
	public final ProfileRepository seasonConverter;

	/**
	 * Converts watching-item streams and the headline stream.
	 */
	public final PageRepository streamConverter;

	public OverviewMapperImpl(
		final ContentMapper contentConverter,
		final ProfileRepository seasonConverter,
		final PageRepository streamConverter
	) {
		this.contentConverter = contentConverter;
		this.seasonConverter = seasonConverter;
		this.streamConverter = streamConverter;
	}

	@Override
	public Section mapSection(final OverviewResponse.Section apiSection) {
		ContentType t = null;
		// Switching on a null type string throws NullPointerException, while any other unmatched
		// string, such as "series", becomes UNKNOWN.
		switch (apiSection.type) {
			case "content":
				t = ContentType.CONTENT;
				break;
			case "watching":
				t = ContentType.WATCHING;
				break;
			case "live":
				t = ContentType.LIVE;
				break;
			case "rented":
				t = ContentType.RENTED;
				break;
			case "future_content":
				t = ContentType.FUTURE_CONTENT;
				break;
			default:
				t = ContentType.UNKNOWN;
				break;
		}
		final var type = t;
		final var id = apiSection.id;
		var title = apiSection.title;
		// A missing title becomes an empty string, so Section always gets a non-null title.
		if (title == null) {
			title = "";
		}
		final var title1 = title;
		var contentItems = apiSection.contentItems;
		List<Section.ContentItem> domainContentItems;
		if (contentItems == null) {
			domainContentItems = null;
		} else {
			// Content items are kept only for CONTENT sections. For any other type the list is set
			// to null, so a "live" section that carries contentItems yields null here.
			if (type != ContentType.CONTENT) {
				contentItems = null;
			}
			if (contentItems != null) {
				final var mapped = new ArrayList<Section.ContentItem>(
					CollectionUtils.collectionSizeOrDefault(contentItems, 10)
				);
				for (final var item : contentItems) {
					mapped.add(new Section.ContentItem(item.id, this.contentConverter.toDomain(item.content)));
				}
				// Items whose converted content has kind UNKNOWN are dropped after conversion and
				// order is kept. Of three items where the second converts to UNKNOWN, the first
				// and third remain.
				domainContentItems = new ArrayList<>();
				for (final var element : mapped) {
					if (element.content.type != ContentKind.UNKNOWN) {
						domainContentItems.add(element);
					}
				}
			} else {
				domainContentItems = null;
			}
		}
		final var domainContentItems1 = domainContentItems;
		// Future items are read from the same contentItems list, but only for FUTURE_CONTENT
		// sections, so at most one of the two item lists is non-null for a section.
		var apiSection1 = apiSection.contentItems;
		List<Section.FutureContentItem> domainFutureContentItems;
		if (apiSection1 == null) {
			domainFutureContentItems = null;
		} else {
			if (type != ContentType.FUTURE_CONTENT) {
				apiSection1 = null;
			}
			if (apiSection1 != null) {
				domainFutureContentItems = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(apiSection1, 10));
				// Unlike content items, future items are not filtered by content kind, and a null
				// subtitle or imageUrl becomes an empty string.
				for (final var item : apiSection1) {
					final var itemId = item.id;
					final var content = this.contentConverter.toDomain(item.content);
					var subtitle = item.subtitle;
					if (subtitle == null) {
						subtitle = "";
					}
					var imageUrl = item.imageUrl;
					if (imageUrl == null) {
						imageUrl = "";
					}
					domainFutureContentItems.add(new Section.FutureContentItem(itemId, content, subtitle, imageUrl));
				}
			} else {
				domainFutureContentItems = null;
			}
		}
		final var domainFutureContentItems1 = domainFutureContentItems;
		// Watching, rented and live-channel lists are mapped whatever the section type, and a null
		// source list stays null rather than becoming empty.
		final var watchingItems = apiSection.watchingItems;
		List<Section.WatchingItem> items;
		if (watchingItems == null) {
			items = null;
		} else {
			final var mapped = new ArrayList<Section.WatchingItem>(
				CollectionUtils.collectionSizeOrDefault(watchingItems, 10)
			);
			for (final var item : watchingItems) {
				mapped.add(
					new Section.WatchingItem(
						item.id,
						item.title,
						this.streamConverter.toDomain(item.stream),
						item.progress,
						item.watchedAt,
						this.contentConverter.toDomain(item.content)
					)
				);
			}
			// As with content items, watching items whose content kind is UNKNOWN are dropped.
			items = new ArrayList<>();
			for (final var element : mapped) {
				if (element.content.type != ContentKind.UNKNOWN) {
					items.add(element);
				}
			}
		}
		final var items1 = items;
		final var apiSection2 = apiSection.rentedItems;
		List<Section.RentedItem> items2;
		if (apiSection2 == null) {
			items2 = null;
		} else {
			final var mapped = new ArrayList<Section.RentedItem>(
				CollectionUtils.collectionSizeOrDefault(apiSection2, 10)
			);
			for (final var item : apiSection2) {
				final var id1 = item.id;
				final var content = this.contentConverter.toDomain(item.content);
				// rentedInfo must be non-null for every rented item. Only a present expiresAt is
				// converted through toInstant into the rented date, and a null expiresAt leaves
				// that date null.
				final var rentedAt = item.rentedInfo.expiresAt;
				s.e.a.g rentedDateTime = null;
				if (!(rentedAt == null)) {
					rentedDateTime = s.e.a.g.O(new s.e.a.e(rentedAt.toInstant()), q.z());
				}
				mapped.add(new Section.RentedItem(id1, content, rentedDateTime));
			}
			items2 = new ArrayList<>();
			for (final var element : mapped) {
				if (element.content.type != ContentKind.UNKNOWN) {
					items2.add(element);
				}
			}
		}
		final var items3 = items2;
		final var apiSection3 = apiSection.liveChannels;
		List<LiveChannel> list;
		if (apiSection3 == null) {
			list = null;
		} else {
			// Section channels go through mapChannel one by one, with no filtering.
			list = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(apiSection3, 10));
			for (final ApiLiveChannel channel : apiSection3) {
				list.add(mapChannel(channel));
			}
		}
		final var list1 = list;
		final var contentFilters = apiSection.filters;
		Section.ContentFilters filters = null;
		// Filters carry only categoryId and genreId, and a missing filters object leaves the
		// Section's filters null.
		if (!(contentFilters == null)) {
			filters = new Section.ContentFilters(contentFilters.categoryId, contentFilters.genreId);
		}
		return new Section(
			id,
			title1,
			type,
			domainContentItems1,
			domainFutureContentItems1,
			items1,
			items3,
			list1,
			filters
		);
	}

	@Override
	public Overview mapOverview(final OverviewResponse overviewResponse) {
		ContentTab _type = null;
		String string = overviewResponse.type;
		// Only "categories" and "livetv" are accepted. Any other value, including null, throws
		// IllegalArgumentException before anything else is mapped.
		if (Intrinsics.areEqual(string, "categories")) {
			_type = ContentTab.CATEGORIES;
		} else {
			if (Intrinsics.areEqual(string, "livetv")) {
				_type = ContentTab.LIVE_TV;
			} else {
				throw new IllegalArgumentException("Invalid OverviewType string");
			}
		}
		final var type = _type;
		final var apiOverview = overviewResponse.categories;
		List<Category> categories;
		if (apiOverview == null) {
			categories = null;
		} else {
			categories = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(apiOverview, 10));
			// Each entry must hold a non-null category, and a null name becomes an empty string.
			for (final var overviewCategory : apiOverview) {
				final var category = overviewCategory.category;
				final var categoryId = category.id;
				var name = category.name;
				if (name == null) {
					name = "";
				}
				categories.add(new Category(categoryId, name));
			}
		}
		// Null categories become an empty list, unlike sections and channels below, which stay
		// null when absent.
		final List categories1 = categories == null ? EmptyList.INSTANCE : categories;
		final var browseAllLabel = overviewResponse.browseAll;
		final var apiHeadline = overviewResponse.headline;
		Headline headline;
		if (apiHeadline == null) {
			headline = null;
		} else {
			final var apiStream = apiHeadline.stream;
			Stream stream = null;
			// The headline stream is optional. When it is absent, null is passed on in place of a
			// converted stream.
			if (apiStream != null) {
				stream = this.streamConverter.toDomain(apiStream);
			}
			final var id = apiHeadline.id;
			final var apiType = apiHeadline.layout;
			HeadlineType _type1 = null;
			// A null layout throws NullPointerException from the switch and an unmatched layout
			// throws IllegalArgumentException, so one bad headline fails the whole overview.
			switch (apiType) {
				case "movie":
					_type1 = HeadlineType.MOVIE;
					break;
				case "episode":
					_type1 = HeadlineType.EPISODE;
					break;
				case "show":
					_type1 = HeadlineType.SHOW;
					break;
				case "live":
					_type1 = HeadlineType.LIVE;
					break;
				default:
					throw new IllegalArgumentException("Invalid HeadlineType string");
			}
			final var type1 = _type1;
			var content = this.contentConverter.toDomain(apiHeadline.content);
			final var domainStream = stream;
			// Content.copy receives the converted stream, which may be null, in one argument, null
			// in every other value argument, and a fixed int last.
			content = Content.copy(
				content,
				null,
				null,
				null,
				null,
				null,
				null,
				null,
				null,
				null,
				null,
				null,
				null,
				null,
				null,
				domainStream,
				null,
				null,
				null,
				null,
				null,
				null,
				null,
				null,
				8372223
			);
			final var title = apiHeadline.title;
			var subtitle = apiHeadline.subtitle;
			// Only the subtitle gets an empty-string default; the title is passed through even
			// when null.
			if (subtitle == null) {
				subtitle = "";
			}
			final var apiSeason = apiHeadline.season;
			Season season;
			if (apiSeason == null) {
				season = null;
			} else {
				season = this.seasonConverter.toDomain(apiSeason);
			}
			final var season1 = season;
			final var apiPlayButton = apiHeadline.playButton;
			PlayButton playButton;
			// The play button is built from its text and enabled flag only when the response has
			// one.
			if (apiPlayButton == null) {
				playButton = null;
			} else {
				playButton = new PlayButton(apiPlayButton.text, apiPlayButton.enabled);
			}
			final var featured = apiHeadline.featured;
			headline = new Headline(
				id,
				type1,
				content,
				title,
				subtitle,
				season1,
				playButton,
				featured
			);
		}
		final var headline1 = headline;
		final var apiRow = overviewResponse.sections;
		List<Section> sections;
		if (apiRow == null) {
			sections = null;
		} else {
			// Each section goes through mapSection, so a section with a null type string aborts
			// the whole mapping, while unknown type strings only become UNKNOWN sections.
			sections = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(apiRow, 10));
			for (final var section : apiRow) {
				sections.add(mapSection(section));
			}
		}
		final var sections1 = sections;
		final var apiChannel = overviewResponse.liveTvs;
		List<LiveChannel> channels;
		if (apiChannel == null) {
			channels = null;
		} else {
			channels = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(apiChannel, 10));
			// Top-level live TV channels use the same mapChannel conversion as section channels.
			for (final ApiLiveChannel channel : apiChannel) {
				channels.add(mapChannel(channel));
			}
		}
		final var channels1 = channels;
		return new Overview(type, categories1, browseAllLabel, headline1, sections1, channels1);
	}

	/**
	 * Copies id, name and logo into a LiveChannel and converts the current and next shows through
	 * the content converter, leaving either one null when the response omits it.
	 */
	public final LiveChannel mapChannel(final ApiLiveChannel apiChannel) {
		final var id = apiChannel.id;
		final var label = apiChannel.name;
		final var imageUrl = apiChannel.logo;
		final var nowAndNext = apiChannel.currentlyPlaying;
		Content content = null;
		Content currentShow;
		if (nowAndNext == null) {
			currentShow = null;
		} else {
			currentShow = this.contentConverter.toDomain(nowAndNext);
		}
		final var nowAndNext1 = apiChannel.nextShow;
		if (!(nowAndNext1 == null)) {
			content = this.contentConverter.toDomain(nowAndNext1);
		}
		final var nextShow = content;
		return new LiveChannel(id, label, imageUrl, currentShow, nextShow);
	}
}
