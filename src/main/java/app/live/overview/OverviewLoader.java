/*
 * Zero-argument function bound to one LiveFragment. Each call asks the fragment's
 * createScreenState for its OverviewViewModel and launches LoadLiveChannels with true through
 * launchWithErrorHandling$default. The view model's constructor starts the same task with false.
 */
package app.live.overview;

import app.viewmodel.BaseViewModel2;

import c0.p;
import app.collections.j;

import java.util.Objects;

import net.zenvatra.novaplus.main.screens.live.LiveFragment;

public final class OverviewLoader extends j implements c0.x.b.a {
    public final LiveFragment fragment;

    @Override
    public Object invoke() {
        OverviewViewModel viewModel = this.fragment.createScreenState();
        // Throws NullPointerException before anything is launched if createScreenState returns
        // null.
        Objects.requireNonNull(viewModel);
        BaseViewModel2.launchWithErrorHandling$default(viewModel, null, null, new LoadLiveChannels(true, viewModel, null), 3, null);
        return p.a;
    }

    public OverviewLoader(LiveFragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
