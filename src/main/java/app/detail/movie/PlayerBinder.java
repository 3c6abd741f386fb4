/*
 * Observer for the view model's downloadStatus. A null download is treated as no state. That state
 * is pushed to the optional download button, and the button's click action is replaced with a
 * PlayerStateHandler capturing the same state. Each emission therefore leaves the button acting on
 * the most recent download state rather than an older one.
 */
package app.detail.movie;

import app.download.Download;
import app.ui.recycler.DownloadButtonView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PlayerBinder extends Lambda implements Function1 {
	public final DetailFragment fragment;
	public final MovieHeaderView holder;

	public PlayerBinder(DetailFragment detailFragment, MovieHeaderView movieHeaderView) {
		super(1);
		this.fragment = detailFragment;
		this.holder = movieHeaderView;
	}

	@Override
	public Object invoke(Object obj) {
		Download download = (Download) obj;
		DetailFragment detailFragment = this.fragment;
		MovieHeaderView movieHeaderView = this.holder;
		Download.DownloadState state;
		if (download == null) {
			state = null;
		} else {
			state = download.state;
		}
		int defaultTab = DetailFragment.DEFAULT_TAB;
		DownloadButtonView downloadButton = movieHeaderView.extraView;
		if (downloadButton != null) {
			downloadButton.setState(state);
		}
		DownloadButtonView downloadButton2 = movieHeaderView.extraView;
		if (downloadButton2 != null) {
			// A new handler is created per emission because it captures the state value instead of
			// reading it at click time.
			downloadButton2.setOnClickListener(new PlayerStateHandler(state, detailFragment));
		}
		return Unit.INSTANCE;
	}
}
