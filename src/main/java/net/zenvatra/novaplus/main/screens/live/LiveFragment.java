/*
 * Hosts the live channel list. It builds a ListScreen around a LiveController, then feeds it the
 * state of an OverviewViewModel through a StateObserver. A tap on a channel runs PlayClickHandler,
 * which hands the channel to a ContentNavigator so it can show that channel's content options. The
 * navigator and the view model are both created lazily by the provider lambdas on first use, not
 * when the fragment is constructed.
 */
package net.zenvatra.novaplus.main.screens.live;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;

import app.base.fragment.BasePlayerFragment;
import app.download.LiveChannel;
import app.live.overview.MarginSetter;
import app.live.overview.OverviewLoader;
import app.live.overview.OverviewViewModel;
import app.live.overview.StateObserver;
import app.navigation2.ContentNavigator;
import app.ui.list.ListScreen;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import app.collections.Intrinsics;
import kotlin.jvm.internal.Lambda;

import net.zenvatra.voyo.sk.R;

import app.nova.fade.c;

public final class LiveFragment extends BasePlayerFragment {
	/**
	 * This is resolved once, under synchronization, on the first getValue. Only PlayClickHandler
	 * reads it, so the lookup waits until the first channel tap.
	 */
	public final Lazy presenter$delegate = c.I0(LazyThreadSafetyMode.SYNCHRONIZED, new PresenterProvider(this, null, null));
	public final LiveController controller = new LiveController(new PlayClickHandler());
	/**
	 * This lazy value uses no locking, so it must be read from one thread only. Its first read
	 * comes from createScreenState in bindLayout, by which time the fragment can hand out its
	 * ViewModelStore.
	 */
	public final Lazy viewModel$delegate = c.I0(LazyThreadSafetyMode.NONE, new ViewModelProvider(this, null, null, new ViewModelStoreProvider(this), null));
	public boolean backEnabled = true;

	@Override
	public a0.a.a.a.b.b.a createLayout(Context parent) {
		Intrinsics.e(parent, "parent");
		Context requireContext = requireContext();
		Intrinsics.d(requireContext, "requireContext()");
		// The list screen is built around this fragment's single controller, so taps on its
		// channel cards reach PlayClickHandler.
		return new ListScreen(requireContext, true, this.controller, null, null, Integer.valueOf(R.string.live_empty), null, new OverviewLoader(this), false, MarginSetter.INSTANCE, 344, null);
	}

	@Override
	public boolean hasOwnToolbar() {
		return backEnabled;
	}

	@Override
	public String getTitle() {
		String string = getString(R.string.live_title);
		Intrinsics.d(string, "getString(R.string.live_title)");
		return string;
	}

	@Override
	public void configureToolbar(w.b.c.a actionBar, Toolbar toolbar) {
		if (actionBar != null) {
			actionBar.o(true);
		}
	}

	@Override
	public void bindLayout(a0.a.a.a.b.b.a layout, Bundle savedInstanceState) {
		ListScreen listScreen = (ListScreen) layout;
		Intrinsics.e(listScreen, "<this>");
		// Observation starts here, so the view model is created no earlier than layout binding.
		// Each state emission goes to a StateObserver that holds the list screen and this
		// fragment.
		observe(createScreenState().state, new StateObserver(listScreen, this));
	}

	@Override
	public OverviewViewModel createScreenState() {
		return (OverviewViewModel) this.viewModel$delegate.getValue();
	}

	final class PlayClickHandler extends Lambda implements Function1 {
		@Override
		public final Object invoke(Object object) {
			LiveChannel liveChannel = (LiveChannel)object;
			Intrinsics.e(liveChannel, "liveChannel");
			((ContentNavigator)LiveFragment.this.presenter$delegate.getValue()).showContentOptions(LiveFragment.this, liveChannel);
			return Unit.INSTANCE;
		}

		PlayClickHandler() {
			super(1);
		}
	}
}
