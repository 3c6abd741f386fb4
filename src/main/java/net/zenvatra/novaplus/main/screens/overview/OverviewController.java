/*
 * Builds the Epoxy model list for an overview screen from one Overview value. It adds an optional
 * headline or a spacer, then either typed sections or a flat live channel list depending on the
 * overview's type, then an optional browse-all button. Each user action on these models goes to
 * one of seven callbacks given at construction, and ContentClickHandler reads two of them through
 * package-private fields. removeFromWatching derives a new Overview from the current data and
 * passes it to setData, which rebuilds the models.
 */
package net.zenvatra.novaplus.main.screens.overview;

import app.download.Headline;
import app.download.LiveChannel;
import app.home.futurecontent.FutureContentSectionModel;
import app.home.info.HeadlineEpoxyModel;
import app.home.model.ContentType;
import app.home.model.Overview;
import app.live.overview.item.LiveChannelModel;
import app.live.sections.LiveSectionEpoxyModel;
import app.overview.OverviewHeader;
import app.rented.sections.RentedSectionEpoxyModel;
import app.ui.carousel.models.ButtonModel;
import app.ui.carousel.models.SpaceModel;
import app.ui.carousel.models.TitleModel;
import app.ui.content.section.GeneratedContentSectionModel;
import app.watching.section.WatchingSectionModel;

import com.airbnb.epoxy.TypedEpoxyController;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.collections.Intrinsics;

import net.zenvatra.novaplus.domain.Content;
import net.zenvatra.voyo.sk.R;

public final class OverviewController extends TypedEpoxyController<Overview> {
	private final Function2<Boolean, Content, Unit> onFavoriteClick;
	private final Function1<Content, Unit> onRemoveWatchingClick;
	private final Function1<LiveChannel, Unit> onLiveContentPlayClick;
	private final Function0<Unit> onBrowseAllClick;
	/**
	 * These two callbacks are package-private rather than private because ContentClickHandler, a
	 * separate class, reads them when a headline is clicked.
	 */
	final Function1<Content, Unit> onContentDetailClick;
	final Function1<Content, Unit> onContentPlayClick;
	private final Function1<Overview.Section.ContentFilters, Unit> onMoreClick;

	/**
	 * Each callback is stored once and shared by every model built, across all rebuilds.
	 */
	public OverviewController(Function1<? super Content, Unit> onContentDetailClick, Function1<? super Content, Unit> onContentPlayClick, Function2<? super Boolean, ? super Content, Unit> onFavoriteClick, Function1<? super Content, Unit> onRemoveWatchingClick, Function1<? super LiveChannel, Unit> onLiveContentPlayClick, Function0<Unit> onBrowseAllClick, Function1<? super Overview.Section.ContentFilters, Unit> onMoreClick) {
		Intrinsics.e(onContentDetailClick, "onContentDetailClick");
		Intrinsics.e(onContentPlayClick, "onContentPlayClick");
		Intrinsics.e(onFavoriteClick, "onFavoriteClick");
		Intrinsics.e(onRemoveWatchingClick, "onRemoveWatchingClick");
		Intrinsics.e(onLiveContentPlayClick, "onLiveContentPlayClick");
		Intrinsics.e(onBrowseAllClick, "onBrowseAllClick");
		Intrinsics.e(onMoreClick, "onMoreClick");
		this.onContentDetailClick = (Function1<Content, Unit>) onContentDetailClick;
		this.onContentPlayClick = (Function1<Content, Unit>) onContentPlayClick;
		this.onFavoriteClick = (Function2<Boolean, Content, Unit>) onFavoriteClick;
		this.onRemoveWatchingClick = (Function1<Content, Unit>) onRemoveWatchingClick;
		this.onLiveContentPlayClick = (Function1<LiveChannel, Unit>) onLiveContentPlayClick;
		this.onBrowseAllClick = onBrowseAllClick;
		this.onMoreClick = (Function1<Overview.Section.ContentFilters, Unit>) onMoreClick;
	}

	/**
	 * The fixed id allows one such button per build. buildModels adds it last, so it follows every
	 * section or channel.
	 */
	private final void buildBrowseAllButton(String string) {
		ButtonModel buttonModel = new ButtonModel();
		buttonModel.id("browse_all_button");
		buttonModel.textString(string);
		buttonModel.onClick(this.onBrowseAllClick);
		buttonModel.addTo(this);
	}

	private final void buildEmptyHeadlineSpace() {
		SpaceModel spaceModel = new SpaceModel();
		spaceModel.id("headline-empty-space");
		OverviewHeader header = OverviewHeader.EMPTY;
		// The spacer's height is the full header height plus 32, in dip: with a fullHeight of 300
		// the spacer is 332 dp tall.
		int size = OverviewHeader.fullHeight + 32;
		// (SpaceModel is a real EpoxyModelWithView, whose onMutation() is protected; the model is not added yet.)
		spaceModel.size = size;
		spaceModel.sizeInDip = true;
		spaceModel.addTo(this);
	}

	private final void buildHeadline(Headline headline) {
		HeadlineEpoxyModel headlineEpoxyModel = new HeadlineEpoxyModel();
		headlineEpoxyModel.Q("headline");
		headlineEpoxyModel.T();
		headlineEpoxyModel.headline = headline;
		headlineEpoxyModel.T();
		// Both handlers capture this controller and read its callback fields when clicked, not
		// when the model is built.
		headlineEpoxyModel.onInfoClick = new ContentClickHandler(0,this);
		headlineEpoxyModel.T();
		headlineEpoxyModel.onPlayClick = new ContentClickHandler(1,this);
		headlineEpoxyModel.T();
		// The favorite callback receives the new checked state together with the headline's
		// Content, not the Headline itself.
		headlineEpoxyModel.onCheckedChanged = new Function2<Boolean, Headline, Unit>() {
			@Override
			public Unit invoke(Boolean isFavorite, Headline headlineItem) {
				app.download.Headline headlineItem1 = (app.download.Headline)headlineItem;
				Function2 function2 = OverviewController.this.onFavoriteClick;
				Intrinsics.d(isFavorite, "isFavorite");
				function2.invoke(isFavorite, headlineItem1.content);
				return Unit.INSTANCE;
			}
		};
		headlineEpoxyModel.addTo(this);
	}

	/**
	 * Follows the same pattern as LiveController, a title row then a channel card, with taps going
	 * to onLiveContentPlayClick. A null list adds nothing.
	 */
	private final void buildLiveTvs(List<LiveChannel> list) {
		if (list != null) {
			for (LiveChannel liveChannel : list) {
				TitleModel titleModel = new TitleModel();
				titleModel.Q(Intrinsics.j(liveChannel.id, "_title"));
				String name = liveChannel.name;
				titleModel.T();
				titleModel.title = name != null ? name : "";
				titleModel.addTo(this);
				LiveChannelModel liveChannelModel = new LiveChannelModel();
				liveChannelModel.Q(liveChannel.id);
				liveChannelModel.T();
				liveChannelModel.liveChannel = liveChannel;
				Function1<LiveChannel, Unit> function1 = this.onLiveContentPlayClick;
				liveChannelModel.T();
				liveChannelModel.clickListener = channel -> { function1.invoke(channel); return c0.p.a; };
				liveChannelModel.addTo(this);
			}
		}
	}

	private final void buildSections(List<Overview.Section> list) {
		if (list != null) {
			for (Overview.Section section : list) {
				// Sections without any items and unknown sections are skipped
				int i2 = 0;
				// i2 starts at 0 for every section, and each type check below sets it only when
				// that type's own list is null or empty.
				if (section.type == ContentType.WATCHING) {
					List<Overview.Section.WatchingItem> list2 = section.watching;
					if (list2 == null || list2.isEmpty()) {
						i2 = 1;
					}
					if (i2 != 0) {
						continue;
					}
				}
				if (section.type == ContentType.CONTENT) {
					List<Overview.Section.ContentItem> list3 = section.content;
					if (list3 == null || list3.isEmpty()) {
						i2 = 1;
					}
					if (i2 != 0) {
						continue;
					}
				}
				if (section.type == ContentType.FUTURE_CONTENT) {
					List<Overview.Section.FutureContentItem> list4 = section.futureContent;
					if (list4 == null || list4.isEmpty()) {
						i2 = 1;
					}
					if (i2 != 0) {
						continue;
					}
				}
				if (section.type == ContentType.RENTED) {
					List<Overview.Section.RentedItem> list5 = section.rented;
					if (list5 == null || list5.isEmpty()) {
						i2 = 1;
					}
					if (i2 != 0) {
						continue;
					}
				}
				if (section.type == ContentType.LIVE) {
					List<LiveChannel> list6 = section.live;
					if (list6 == null || list6.isEmpty()) {
						i2 = 1;
					}
					if (i2 != 0) {
						continue;
					}
				}
				if (section.type == ContentType.UNKNOWN) {
					continue;
				}
				// The title row is added before the type dispatch below, so every section that
				// passes the filters gets its title directly ahead of its body.
				TitleModel _title = new TitleModel(R.id.Overview_SectionTitle);
				_title.Q(Intrinsics.j(section.id, "_title"));
				_title.T();
				_title.title = section.name;
				_title.addTo(this);
				ContentType $this$when = section.type;
				// Dispatch is by ordinal. Ordinal 0 builds a content row from section.content, 1 a
				// future-content row, 2 a watching row, 3 a rented row and 4 a live row. Any
				// higher ordinal adds nothing beyond the title.
				int i3 = $this$when.ordinal();
				if (i3 != 0) {
					if (i3 != 1) {
						if (i3 != 2) {
							if (i3 != 3) {
								if (i3 != 4) {
									continue;
								}
								List<LiveChannel> list1 = section.live;
								if (list1 == null) {
									continue;
								}
								LiveSectionEpoxyModel liveSectionEpoxyModel = new LiveSectionEpoxyModel();
								liveSectionEpoxyModel.Q(section.id);
								liveSectionEpoxyModel.T();
								liveSectionEpoxyModel.items = list1;
								Function1<LiveChannel, Unit> function1 = this.onLiveContentPlayClick;
								liveSectionEpoxyModel.T();
								// Live sections send taps to the same callback as the flat list in
								// buildLiveTvs.
								liveSectionEpoxyModel.onPlayClick = function1;
								liveSectionEpoxyModel.addTo(this);
							} else {
								List<Overview.Section.RentedItem> list1 = section.rented;
								if (list1 == null) {
									continue;
								}
								RentedSectionEpoxyModel rentedSectionEpoxyModel = new RentedSectionEpoxyModel();
								rentedSectionEpoxyModel.Q(section.id);
								rentedSectionEpoxyModel.T();
								rentedSectionEpoxyModel.items = list1;
								// Rented rows open the detail view on an item tap and get no play
								// or remove callback. The model receives the section's
								// contentFilters along with onMoreClick.
								app.home.model.Overview.Section.ContentFilters contentFilters1 = section.contentFilters;
								rentedSectionEpoxyModel.T();
								rentedSectionEpoxyModel.contentFilters = contentFilters1;
								Function1<Overview.Section.ContentFilters, Unit> onMoreClick = this.onMoreClick;
								rentedSectionEpoxyModel.T();
								rentedSectionEpoxyModel.setOnMoreClick(onMoreClick);
								Function1<Content, Unit> onContentDetailClick = this.onContentDetailClick;
								rentedSectionEpoxyModel.T();
								rentedSectionEpoxyModel.onContentClick = onContentDetailClick;
								rentedSectionEpoxyModel.addTo(this);
							}
						} else {
							List<Overview.Section.WatchingItem> list1 = section.watching;
							if (list1 == null) {
								continue;
							}
							WatchingSectionModel watchingSectionModel = new WatchingSectionModel();
							watchingSectionModel.Q(section.id);
							watchingSectionModel.T();
							watchingSectionModel.items = list1;
							// Watching rows get three callbacks: play, detail and remove.
							Function1<Content, Unit> function1 = this.onContentPlayClick;
							watchingSectionModel.T();
							watchingSectionModel.onPlayClick = function1;
							Function1<Content, Unit> onContentDetailClick = this.onContentDetailClick;
							watchingSectionModel.T();
							watchingSectionModel.onDetailClick = onContentDetailClick;
							Function1<Content, Unit> onRemoveWatchingClick = this.onRemoveWatchingClick;
							watchingSectionModel.T();
							watchingSectionModel.onRemoveClick = onRemoveWatchingClick;
							watchingSectionModel.addTo(this);
						}
					} else {
						List<Overview.Section.FutureContentItem> list1 = section.futureContent;
						if (list1 == null) {
							continue;
						}
						// Future-content rows get only contentFilters and onMoreClick; no item tap
						// or play callback is set.
						FutureContentSectionModel futureContentSectionModel = new FutureContentSectionModel();
						futureContentSectionModel.Q(section.id);
						futureContentSectionModel.T();
						futureContentSectionModel.items = list1;
						app.home.model.Overview.Section.ContentFilters contentFilters1 = section.contentFilters;
						futureContentSectionModel.T();
						futureContentSectionModel.contentFilters = contentFilters1;
						Function1<Overview.Section.ContentFilters, Unit> onMoreClick = this.onMoreClick;
						futureContentSectionModel.T();
						futureContentSectionModel.setOnMoreClick(onMoreClick);
						futureContentSectionModel.addTo(this);
					}
				} else {
					List<Overview.Section.ContentItem> list1 = section.content;
					if (list1 == null) {
						continue;
					}
					GeneratedContentSectionModel generatedContentSectionModel = new GeneratedContentSectionModel();
					generatedContentSectionModel.Q(section.id);
					// Each ContentItem is unwrapped to its Content in a new list, so the model
					// holds plain Content values in the section's order.
					ArrayList<Content> list2 = new ArrayList<>(x.l.a.n.a.c.z(list1, 10));
					for (Overview.Section.ContentItem it : list1) {
						list2.add(it.content);
					}
					generatedContentSectionModel.T();
					generatedContentSectionModel.items = list2;
					generatedContentSectionModel.T();
					// This row type is the only one in this method with showLabels turned on.
					generatedContentSectionModel.showLabels = true;
					Function1<Content, Unit> onContentDetailClick = this.onContentDetailClick;
					generatedContentSectionModel.T();
					generatedContentSectionModel.onItemClick = onContentDetailClick;
					Function1<Content, Unit> function1 = this.onContentPlayClick;
					generatedContentSectionModel.T();
					generatedContentSectionModel.onPlayClick = function1;
					app.home.model.Overview.Section.ContentFilters contentFilters1 = section.contentFilters;
					generatedContentSectionModel.T();
					generatedContentSectionModel.contentFilters = contentFilters1;
					Function1<Overview.Section.ContentFilters, Unit> onMoreClick = this.onMoreClick;
					generatedContentSectionModel.T();
					generatedContentSectionModel.setOnMoreClick(onMoreClick);
					generatedContentSectionModel.addTo(this);
				}
			}
		}

	}

	@Override
	public void buildModels(Overview overview) {
		// A null Overview, such as removeFromWatching passes when there is no current data,
		// produces an empty model list.
		if (overview != null) {
			Headline headline = overview.headline;
			if (headline != null) {
				buildHeadline(headline);
			} else {
				buildEmptyHeadlineSpace();
			}
			// Ordinal 0 builds the sections and ordinal 1 the flat live channel list. Any other
			// overview type shows only the headline area and the browse-all button.
			int i = overview.type.ordinal();
			if (i != 0) {
				if (i == 1) {
					buildLiveTvs(overview.liveTvs);
				}
			} else {
				buildSections(overview.sections);
			}
			String str = overview.browseAll;
			if (str != null) {
				buildBrowseAllButton(str);
			}
		}
	}

	/**
	 * Removes one title from every watching section of the current data and rebuilds. For example,
	 * sections [Content, Watching{A,B}] become [Content, Watching{B}] after removing A, and
	 * removing B afterwards drops the watching section, leaving [Content]. Other section types are
	 * copied unchanged.
	 */
	public final void removeFromWatching(String string) {
		Intrinsics.e(string, "contentId");
		Overview overview = getCurrentData();
		Overview result = null;
		if (overview != null) {
			Overview overview1 = getCurrentData();
			List<Overview.Section> iterable2;
			// If the sections list is null, the rebuilt Overview keeps a null section list.
			if (overview1 != null && overview1.sections != null) {
				ArrayList<Overview.Section> arrayList1 = new ArrayList<>();
				for (Overview.Section section : overview1.sections) {
					Overview.Section section1 = section;
					if (section.type == ContentType.WATCHING) {
						List<Overview.Section.WatchingItem> list = section.watching;
						ArrayList<Overview.Section.WatchingItem> iterable;
						if (list == null) {
							iterable = null;
						} else {
							iterable = new ArrayList<>();
							for (Overview.Section.WatchingItem item : list) {
								// Each item is kept or dropped by comparing its content id with
								// contentId, so every item for that id is removed, not just the
								// first one.
								if (!Intrinsics.a(item.content.id, string)) {
									iterable.add(item);
								}
							}
						}
						// The section is rebuilt with only its watching list replaced. A null
						// watching list stays null, so the check below drops that section.
						section1 = new Overview.Section(section.id, section.name, section.type, section.content, section.futureContent, iterable, section.rented, section.live, section.contentFilters);
						// A watching section left without items is dropped
						List<Overview.Section.WatchingItem> watching2 = section1.watching;
						if (watching2 == null || watching2.isEmpty()) {
							section1 = null;
						}
					}
					if (section1 == null) {
						continue;
					}
					arrayList1.add(section1);
				}
				iterable2 = arrayList1;
			} else {
				iterable2 = null;
			}

			// Every other Overview field is carried over unchanged, so the headline, live channels
			// and browse-all text survive the rebuild.
			result = new Overview(overview.type, overview.categories, overview.browseAll, overview.headline, iterable2, overview.liveTvs);
		}
		// setData replaces the controller's data and schedules buildModels. With no current data
		// it passes null, which builds nothing.
		setData(result);
	}
}
