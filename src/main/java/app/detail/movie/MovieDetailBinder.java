/*
 * Rebinds the whole movie header each time DetailFragment's movieDetail emits. It replaces the
 * pager controller and feeds it the detail, then sets the image, titles, info line, genre labels,
 * rental expiry, the play button, favourite and download views, and finally rebuilds the tabs.
 * Whether the movie has subshows decides most of the visibility. Tab selection follows the
 * position the fragment's tabListener stored in the view model.
 */
package app.detail.movie;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.TypedEpoxyController;
import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.tabs.TabLayout;

import app.config.FeatureFlags;
import app.detail.MovieDetail;
import app.detail.ProductionInfo;
import app.ui.dsl.ViewBuildersKt;
import app.ui.extensions.ViewExtensionsKt;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

import net.zenvatra.novaplus.detail.screens.movie.MovieDetailPagerController;
import net.zenvatra.novaplus.domain.Content;
import net.zenvatra.novaplus.domain.DownloadInfo;
import net.zenvatra.novaplus.domain.Stream;
import net.zenvatra.voyo.sk.R;

import unnamed.ClickListeners;

public final class MovieDetailBinder extends Lambda implements Function1 {
	public final DetailFragment fragment;
	public final MovieHeaderView holder;

	public MovieDetailBinder(DetailFragment detailFragment, MovieHeaderView movieHeaderView) {
		super(1);
		this.fragment = detailFragment;
		this.holder = movieHeaderView;
	}

	@Override
	public Object invoke(Object obj) {
		MovieDetail movieDetail = (MovieDetail) obj;
		Intrinsics.checkNotNullParameter(movieDetail, "movieDetail");
		DetailFragment detailFragment = this.fragment;
		int defaultTab = DetailFragment.DEFAULT_TAB;
		// A new controller is created per emission and stored on the fragment before its adapter
		// is attached and the data set, so the pager always shows the latest detail.
		detailFragment.controller = new MovieDetailPagerController(new ContentClickHandler(detailFragment));
		ViewPager2 viewPager = this.holder.getViewPager();
		EpoxyController pagerController = this.fragment.controller;
		if (pagerController == null) {
			Intrinsics.throwUninitializedPropertyAccessException("controller");
			throw null;
		}
		viewPager.setAdapter(pagerController.getAdapter());
		TypedEpoxyController dataController = this.fragment.controller;
		if (dataController == null) {
			Intrinsics.throwUninitializedPropertyAccessException("controller");
			throw null;
		}
		dataController.setData(movieDetail);
		DetailFragment detailFragment2 = this.fragment;
		MovieHeaderView movieHeaderView = this.holder;
		ImageView imgHeader = movieHeaderView.headerImage;
		if (imgHeader == null) {
			Intrinsics.throwUninitializedPropertyAccessException("imgHeader");
			throw null;
		}
		ViewExtensionsKt.loadImage(imgHeader, movieDetail.content.image);
		TextView txtTitleCollapsed = movieHeaderView.txtTitle;
		if (txtTitleCollapsed == null) {
			Intrinsics.throwUninitializedPropertyAccessException("txtTitleCollapsed");
			throw null;
		}
		txtTitleCollapsed.setText(movieDetail.content.title);
		movieHeaderView.getTxtTitleExpanded().setText(movieDetail.content.title);
		TextView txtInfo = movieHeaderView.getTxtSubtitle();
		Stream stream;
		String duration;
		// A duration is shown only for a movie without subshows that has a stream. TimeUnit
		// truncates, so a length of 5430 seconds gives 90 minutes.
		if (!movieDetail.hasSubshows() && (stream = movieDetail.stream) != null) {
			duration = detailFragment2.requireContext().getString(R.string.basic_min_short_formatter, Long.valueOf(TimeUnit.SECONDS.toMinutes(stream.length)));
		} else {
			duration = null;
		}
		// The pieces gathered here are the release date label, the origin countries (empty when
		// productionInfo is null), the duration and the label texts; the loop below drops null or
		// blank entries before the text is set.
		List releaseDate = x.l.a.n.a.c.K0(movieDetail.content.releaseDateLabel);
		ProductionInfo productionInfo = movieDetail.productionInfo;
		List<String> originCountries;
		if (productionInfo == null) {
			originCountries = null;
		} else {
			originCountries = productionInfo.originCountries;
		}
		List infos = c0.r.e.D(c0.r.e.C(releaseDate, originCountries == null ? EmptyList.INSTANCE : originCountries), duration);
		Iterable labels = movieDetail.content.labels;
		ArrayList labelTexts = new ArrayList<>(x.l.a.n.a.c.z(labels, 10));
		for (Content.Label label : (Iterable<Content.Label>) labels) {
			labelTexts.add(label.text);
		}
		List allInfos = c0.r.e.C(infos, labelTexts);
		ArrayList nonBlankInfos = new ArrayList<>();
		for (Object info : allInfos) {
			String text = (String) info;
			if (!(text == null || StringsKt.isBlank(text))) {
				nonBlankInfos.add(info);
			}
		}
		txtInfo.setText(c0.r.e.t(nonBlankInfos, null, null, null, 0, null, null, 63));
		Iterable genres = movieDetail.content.genres;
		Intrinsics.checkNotNullParameter(genres, "genres");
		// Existing genre views are cleared first so repeated emissions don't stack duplicates.
		movieHeaderView.getLayoutGenres().removeAllViews();
		for (String genre : (Iterable<String>) genres) {
			FlexboxLayout layoutGenres = movieHeaderView.getLayoutGenres();
			s.a.a.c factories = s.a.a.c.j_2;
			View genreView = (View) s.a.a.c.h_3.invoke(s.a.a.a.a.d(s.a.a.a.a.b(layoutGenres), 0));
			TextView genreLabel = (TextView) genreView;
			// -2 is WRAP_CONTENT in both directions, and a flex shrink of 0 keeps each genre label
			// at its full width on the non-wrapping row.
			FlexboxLayout.LayoutParams layoutParams = new FlexboxLayout.LayoutParams(-2, -2);
			layoutParams.setFlexShrink(0.0F);
			genreLabel.setLayoutParams(layoutParams);
			ViewExtensionsKt.styleAccentLabel(genreLabel);
			genreLabel.setText(genre);
			s.a.a.a.a.a(layoutGenres, genreView);
			TextView addedLabel = (TextView) genreView;
		}
		// Hides the genre row when the detail has no genres.
		ViewExtensionsKt.hideIfEmpty(movieHeaderView.getLayoutGenres());
		View txtExpiry = movieHeaderView.getTxtRented();
		// 0 is VISIBLE and 8 is GONE; the rental expiry is shown only when expiresAt is set, and
		// its text is formatted from that value.
		txtExpiry.setVisibility(movieDetail.expiresAt != null ? 0 : 8);
		TextView txtExpiryText = movieHeaderView.getTxtRented();
		s.e.a.g expiresAt = movieDetail.expiresAt;
		txtExpiryText.setText(expiresAt == null ? null : ViewExtensionsKt.formatDuration(expiresAt.value, movieHeaderView.context));
		View imgPlay = movieHeaderView.playButton;
		if (imgPlay == null) {
			Intrinsics.throwUninitializedPropertyAccessException("imgPlay");
			throw null;
		}
		imgPlay.setVisibility(!movieDetail.hasSubshows() ? 0 : 8);
		ImageView headerImage = movieHeaderView.headerImage;
		if (headerImage == null) {
			Intrinsics.throwUninitializedPropertyAccessException("imgHeader");
			throw null;
		}
		x.l.a.n.a.c.Q0(headerImage, 0L, new ClickListeners(0, movieDetail, detailFragment2), 1);
		View favoriteView = movieHeaderView.favoriteCheckBox;
		// The favourite checkbox is optional in the layout, hence the null checks. It is shown
		// only for a movie without subshows whose favourite state is known, and a null state is
		// shown as unchecked.
		if (favoriteView != null) {
			favoriteView.setVisibility((!movieDetail.hasSubshows() && movieDetail.content.isFavorite != null) ? 0 : 8);
		}
		CheckBox checkFavorite = movieHeaderView.favoriteCheckBox;
		if (checkFavorite != null) {
			Boolean bool = movieDetail.content.isFavorite;
			checkFavorite.setChecked(bool != null ? bool.booleanValue() : false);
		}
		CheckBox checkFavorite2 = movieHeaderView.favoriteCheckBox;
		if (checkFavorite2 != null) {
			x.l.a.n.a.c.Q0(checkFavorite2, 0L, new ClickListeners(1, detailFragment2, movieHeaderView), 1);
		}
		View downloadButton = movieHeaderView.extraView;
		if (downloadButton != null) {
			DownloadInfo downloadInfo = movieDetail.downloadInfo;
			boolean isDownloadable = downloadInfo != null && downloadInfo.isDownloadable;
			// The download button needs downloadInfo marked downloadable and
			// FeatureFlags.isEnabled to be false.
			downloadButton.setVisibility(isDownloadable && !FeatureFlags.isEnabled ? 0 : 8);
		}
		movieHeaderView.getTabLayout().setVisibility(movieDetail.hasSubshows() ? 0 : 8);
		TabLayout tabLayout = movieHeaderView.getTabLayout();
		ArrayList tabTitles = new ArrayList<>();
		// With subshows the tabs are parts, about and, if alike is non-empty, alike (2 or 3 tabs);
		// without subshows there is only about, and the tab strip is hidden.
		if (movieDetail.hasSubshows()) {
			tabTitles.add(detailFragment2.getString(R.string.movie_detail_parts));
		}
		tabTitles.add(detailFragment2.getString(R.string.movie_detail_about));
		if (movieDetail.hasSubshows() && !movieDetail.alike.isEmpty()) {
			tabTitles.add(detailFragment2.getString(R.string.show_detail_alike));
		}
		// All tabs are removed before rebuilding, so each emission starts from an empty strip.
		tabLayout.removeAllTabs();
		int index = 0;
		for (Object next : tabTitles) {
			int nextIndex = index + 1;
			if (index < 0) {
				c0.r.e.L();
				throw null;
			}
			String title = (String) next;
			TabLayout.Tab newTab = tabLayout.newTab();
			Context context = tabLayout.getContext();
			Intrinsics.checkNotNullExpressionValue(context, "context");
			// The tab whose index equals the stored loadAttempts is added as selected. Selecting
			// it also notifies the tabListener registered in bindLayout, which moves the pager;
			// with loadAttempts 1 and subshows, "about" is selected. If the stored index exceeds
			// the new tab count, no tab is selected here.
			tabLayout.addTab(newTab.setCustomView(ViewBuildersKt.tabView(context, title)), index == detailFragment2.createScreenState().loadAttempts);
			index = nextIndex;
		}
		return Unit.INSTANCE;
	}
}
