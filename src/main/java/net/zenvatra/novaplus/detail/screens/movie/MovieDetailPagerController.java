/*
 * Builds the Epoxy model list for a movie detail page from one MovieDetail. The list is an
 * optional subshow carousel, then an about section, then an optional similar-content carousel, and
 * all of them forward taps to the one onContentClick callback. Fixed string ids keep each model's
 * identity stable across rebuilds.
 */
package net.zenvatra.novaplus.detail.screens.movie;

import app.carousel.model.ContentListModel2;
import app.detail.MovieDetail;
import app.core.common.detail.screens.movie.about.AboutMovieModel;

import c0.p;
import c0.x.b.l;
import app.collections.i;

import com.airbnb.epoxy.TypedEpoxyController;

import net.zenvatra.novaplus.domain.Content;

public final class MovieDetailPagerController extends TypedEpoxyController<MovieDetail> {

	private final l<Content, p> onContentClick;

	public MovieDetailPagerController(l<? super Content, p> onContentClick) {
		i.e(onContentClick, "onContentClick");
		this.onContentClick = (l<Content, p>) onContentClick;
	}

	@Override
	public void buildModels(MovieDetail data) {
		// A null MovieDetail adds no models, so the page is left empty.
		if (data != null) {
			if (data.hasSubshows()) {
				ContentListModel2 contentModel = new ContentListModel2();
				contentModel.id("subshows");
				contentModel.contentList(data.subshows);
				contentModel.onClick(content -> { this.onContentClick.invoke(content); return kotlin.Unit.INSTANCE; });
				contentModel.addTo(this);
			}

			AboutMovieModel movieModel = new AboutMovieModel();
			movieModel.id("about_movie");
			movieModel.movieDetail(data);
			// The stored callback is handed over directly here, while the carousels wrap it in a
			// lambda that returns kotlin.Unit.
			movieModel.onClick(this.onContentClick);
			movieModel.addTo(this);

			if (data.hasSubshows() && !data.alike.isEmpty()) {
				ContentListModel2 contentModel = new ContentListModel2();
				contentModel.id("movie_alike");
				contentModel.contentList(data.alike);
				contentModel.onClick(content -> { this.onContentClick.invoke(content); return kotlin.Unit.INSTANCE; });
				contentModel.addTo(this);
			}
		}
	}
}
