/*
 * Click action for the download button, deciding by the download state captured when PlayerBinder
 * bound it. With no download it asks the view model's streamAction to fetch. With an Expired
 * download it launches MovieRetryDownload in the view model's appCoroutineScope through
 * launchWithErrorHandling. Any other state does nothing.
 */
package app.detail.movie;

import app.download.Download;

import d0.a.c0_2;
import d0.a.e0_2;
import d0.a.k2.o;
import d0.a.n0;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PlayerStateHandler extends Lambda implements c0.x.b.a {
	public final Download.DownloadState state;
	public final DetailFragment fragment;

	public PlayerStateHandler(Download.DownloadState downloadState, DetailFragment detailFragment) {
		super(0);
		this.state = downloadState;
		this.fragment = detailFragment;
	}

	@Override
	public Object invoke() {
		Download.DownloadState downloadState = this.state;
		if (downloadState == null) {
			this.fragment.createScreenState().streamAction.fetch();
		} else if (downloadState instanceof Download.DownloadState.Expired) {
			MovieDetailViewModel viewModel = this.fragment.createScreenState();
			e0_2 scope = viewModel.appCoroutineScope;
			c0_2 dispatcher = n0.a;
			viewModel.launchWithErrorHandling(scope, o.c_3, new MovieRetryDownload(viewModel, null));
		}
		return Unit.INSTANCE;
	}
}
