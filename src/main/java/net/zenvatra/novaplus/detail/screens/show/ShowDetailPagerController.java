/*
 * Turns a season's show detail plus its download state into Epoxy models. It adds one playable
 * carousel per section, then an about block, then a similar-shows carousel when that list has
 * entries. Every model id starts with a prefix taken from the selected season, so the same section
 * under two seasons gets two ids. The four callbacks given at construction are passed to the
 * models, which call them on content, play, download and retry taps.
 */
package net.zenvatra.novaplus.detail.screens.show;

import app.carousel.model.ContentListModel2;
import app.carousel.model.PlayableContentListModel2;
import app.detail.ShowDetail;
import app.detail.show.ShowDetailViewModel;
import app.detail.show.about.AboutShowEpoxyModel;

import c0.p;
import c0.x.b.l;
import app.collections.i;

import com.airbnb.epoxy.TypedEpoxyController;

import java.util.Collections;
import java.util.List;

import net.zenvatra.novaplus.domain.Content;

public final class ShowDetailPagerController extends TypedEpoxyController<ShowDetailViewModel.SeasonContentWithDownloads> {

	private final l<Content, p> onContentClick;

	private final l<Content, p> onPlayClick;

	private final l<Content, p> onDownloadClick;

	private final l<Content, p> onRetryClick;

	public ShowDetailPagerController(l<? super Content, p> onContentClick, l<? super Content, p> onPlayClick, l<? super Content, p> onDownloadClick, l<? super Content, p> onRetryClick) {
		i.e(onContentClick, "onContentClick");
		i.e(onPlayClick, "onPlayClick");
		i.e(onRetryClick, "onRetryClick");
		this.onContentClick = (l<Content, p>) onContentClick;
		this.onPlayClick = (l<Content, p>) onPlayClick;
		this.onDownloadClick = (l<Content, p>) onDownloadClick;
		this.onRetryClick = (l<Content, p>) onRetryClick;
	}

	/**
	 * Returns i.j applied to the season id and an underscore. When no season is selected it
	 * returns no prefix at all, so ids are still defined for a null season.
	 */
	private final String toIdPrefix(String selectedSeasonId) {
		String j;
		String id;

		if (selectedSeasonId != null) {
			id = selectedSeasonId;
			j = i.j(id, "_");
		} else {
			j = null;
		}

		return j != null ? j : "";
	}

	@Override
	public void buildModels(ShowDetailViewModel.SeasonContentWithDownloads data) {
		if (data != null) {
			List<ShowDetail.Section> sections = data.seasonContent.showDetail.sections;

			for (ShowDetail.Section section : sections) {
				PlayableContentListModel2 contentModel = new PlayableContentListModel2();
				// The id depends on both the selected season and the section, so one section shown
				// under another season gets its own id.
				contentModel.id(i.j(toIdPrefix(data.seasonContent.selectedSeasonId), section.id));
				List<Content> content = section.content;

				// A non-default sort shows the section's content in reverse order
				if (data.seasonContent.sort != data.seasonContent.defaultSort) {
					// A list of zero or one item reads the same in either order, so it goes
					// through P and skips the Collections.reverse step.
					if (content.size() <= 1) {
						content = c0.r.e.P(content);
					} else {
						content = c0.r.e.R(content);
						Collections.reverse(content);
					}
				}

				contentModel.contentList(content);
				contentModel.onPlayClick(this.onPlayClick);
				contentModel.downloads(data.downloads);
				contentModel.onDownloadClick(this.onDownloadClick);
				contentModel.onRetryClick(this.onRetryClick);
				contentModel.addTo(this);

			}

			AboutShowEpoxyModel aboutModel = new AboutShowEpoxyModel();
			aboutModel.id(i.j(toIdPrefix(data.seasonContent.selectedSeasonId), "about_show"));
			aboutModel.content(data.seasonContent.showDetail.content);
			aboutModel.addTo(this);

			ShowDetailViewModel.SeasonContent seasonContent = data.seasonContent;

			// The about block is added for all non-null data, but the similar carousel is skipped
			// when the alike list is empty.
			if (!seasonContent.showDetail.alike.isEmpty()) {
				ContentListModel2 contentModel = new ContentListModel2();
				contentModel.id(i.j(toIdPrefix(data.seasonContent.selectedSeasonId), "show_alike"));
				contentModel.contentList(seasonContent.showDetail.alike);
				contentModel.onClick(content -> { this.onContentClick.invoke(content); return kotlin.Unit.INSTANCE; });
				contentModel.addTo(this);
			}
		}
	}
}
