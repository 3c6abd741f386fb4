/*
 * Movie detail screen. The constructor prepares lazily resolved collaborators (a view model built
 * from the "content" argument, a ContentNavigator and a ContentRouter) and one tab listener and
 * one app bar listener, which are reused for every view it creates. bindLayout attaches both
 * listeners, observes movieDetail and downloadStatus through MovieDetailBinder and PlayerBinder,
 * and keeps the new stream controller as streamViewHandler; onDestroyView detaches the listeners.
 * onActivityResult depends on bindLayout having run first.
 */
package app.detail.movie;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import app.base.fragment.BasePlayerFragment;
import app.download.stream.StreamFragmentController;
import app.navigation2.FragmentNavigator;
import app.navigation2.ScreenRouter;
import app.player.presenter.PlayerDialogRouter;
import app.review.ViewUtils;
import app.ui.dsl.TabSelectedListenerAdapter;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import net.zenvatra.novaplus.detail.screens.movie.MovieDetailPagerController;
import net.zenvatra.novaplus.domain.Content;

public final class DetailFragment extends BasePlayerFragment {
	public static final int DEFAULT_TAB = 0;
	/**
	 * Replaced by MovieDetailBinder on each movieDetail emission and unset until the first one
	 * arrives.
	 */
	public MovieDetailPagerController controller;
	/**
	 * Assigned at the end of bindLayout; a result that arrives before then makes onActivityResult
	 * throw UninitializedPropertyAccessException.
	 */
	public PlayerDialogRouter streamViewHandler;
	public final Lazy viewModelLazy;
	public boolean ownToolbar;
	public final Lazy contentNavigator;
	public final Lazy contentRouter;
	public final TabSelectedListenerAdapter tabListener;
	public final AppBarLayout.OnOffsetChangedListener offsetListener;

	public DetailFragment() {
		// Passes the content from the fragment arguments to the view model.
		final class ContentParams extends Lambda implements Function0 {
			public ContentParams() {
				super(0);
			}

			@Override
			public Object invoke() {
				// Reads the same "content" key that createArguments writes, so the two must change
				// together; requireArguments throws if the fragment has no arguments.
				return ViewUtils.parametersOf(DetailFragment.this.requireArguments().getParcelable("content"));
			}
		}
		ContentParams navArgsParams = new ContentParams();
		ViewModelStoreProvider viewModelStoreProvider = new ViewModelStoreProvider(this);
		// LazyThreadSafetyMode.NONE skips synchronisation, so the first createScreenState call
		// must not race with another thread. The view model is built on that first call, with
		// ViewModelStoreProvider as its store owner.
		this.viewModelLazy = x.l.a.n.a.c.I0(LazyThreadSafetyMode.NONE, new ViewModelLazyInitializer(this, null, null, viewModelStoreProvider, navArgsParams));
		this.ownToolbar = true;
		LazyThreadSafetyMode mode = LazyThreadSafetyMode.SYNCHRONIZED;
		this.contentNavigator = x.l.a.n.a.c.I0(mode, new DetailLazyInitializer(this, null, null));
		this.contentRouter = x.l.a.n.a.c.I0(mode, new NavigatorLazyInitializer(this, null, null));
		this.tabListener = new TabSelectedListenerAdapter() {
			@Override
			public void onTabSelected(TabLayout.Tab tab) {
				Intrinsics.checkNotNullParameter(tab, "tab");
				// Stores the selected position in the view model's loadAttempts, which
				// MovieDetailBinder reads to reselect the same tab after rebuilding the tabs; the
				// pager jumps there without smooth scrolling.
				DetailFragment.this.createScreenState().loadAttempts = tab.getPosition();
				((MovieHeaderView) DetailFragment.this.getLayout()).getViewPager().setCurrentItem(tab.getPosition(), false);
			}
		};
		this.offsetListener = new AppBarOffsetListener(this);
	}

	@NonNull
	public static final Bundle createArguments(@NonNull Content content) {
		Intrinsics.checkNotNullParameter(content, "content");
		// DetailNavigator uses this for every content type except the one it routes to
		// ShowDetailFragment.
		return w.i.a.d(new Pair<>("content", content));
	}

	@NonNull
	@Override
	public a0.a.a.a.b.b.a createLayout(@NonNull Context context) {
		Intrinsics.checkNotNullParameter(context, "parent");
		return new MovieHeaderView(context);
	}

	@NonNull
	@Override
	public MovieDetailViewModel createScreenState() {
		return (MovieDetailViewModel) this.viewModelLazy.getValue();
	}

	@Override
	public boolean hasOwnToolbar() {
		return this.ownToolbar;
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
		PlayerDialogRouter streamViewHandler = this.streamViewHandler;
		if (streamViewHandler != null) {
			streamViewHandler.onActivityResult(requestCode, resultCode, data);
		} else {
			Intrinsics.throwUninitializedPropertyAccessException("streamViewHandler");
			throw null;
		}
	}

	@Override
	public void onDestroyView() {
		// Removes the listeners that bindLayout added. The same field instances are added again
		// for each new view, so without this the previous app bar and tab layout would keep
		// listeners that point at this fragment.
		super.onDestroyView();
		((MovieHeaderView) getLayout()).getAppBarLayout().removeOnOffsetChangedListener(this.offsetListener);
		((MovieHeaderView) getLayout()).getTabLayout().removeOnTabSelectedListener(this.tabListener);
	}

	@Override
	public void configureToolbar(@NonNull w.b.c.a actionBar, @Nullable Toolbar toolbar) {
		// Only the action bar is configured and the toolbar argument is ignored; hasOwnToolbar
		// reports true from the field set in the constructor.
		configureActionBar(actionBar);
	}

	@Override
	public void bindLayout(@NonNull a0.a.a.a.b.b.a layout, @Nullable Bundle savedInstanceState) {
		MovieHeaderView movieHeaderView = (MovieHeaderView) layout;
		Intrinsics.checkNotNullParameter(movieHeaderView, "<this>");
		movieHeaderView.getTabLayout().addOnTabSelectedListener(this.tabListener);
		movieHeaderView.getAppBarLayout().addOnOffsetChangedListener(this.offsetListener);
		// Both observers hold this header view and rebind it on each emission of movieDetail and
		// downloadStatus.
		observe(createScreenState().movieDetail, new MovieDetailBinder(this, movieHeaderView));
		observe(createScreenState().downloadStatus, new PlayerBinder(this, movieHeaderView));
		// The controller shares the view model's streamAction, which PlayerStateHandler fetches
		// when no download exists; ScreenRouter and FragmentNavigator are looked up by class.
		StreamFragmentController streamController = new StreamFragmentController(this, (ScreenRouter) ViewUtils.koinOf(this).a.a().a(Reflection.getOrCreateKotlinClass(ScreenRouter.class), null, null), (FragmentNavigator) ViewUtils.koinOf(this).a.a().a(Reflection.getOrCreateKotlinClass(FragmentNavigator.class), null, null), createScreenState().streamAction);
		StreamFragmentController.observeStreamState$default(streamController, null, 1);
		this.streamViewHandler = streamController;
	}
}
