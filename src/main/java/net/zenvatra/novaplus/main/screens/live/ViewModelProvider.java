/*
 * A Function0 that produces the OverviewViewModel for a fragment. It hands ViewUtils the fragment,
 * the store provider and the OverviewViewModel class. LiveFragment wraps it in a lazy, so invoke
 * runs at most once per fragment.
 */
package net.zenvatra.novaplus.main.screens.live;

import androidx.fragment.app.Fragment;

import app.live.overview.OverviewViewModel;
import app.review.ViewUtils;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.collections.Reflection;

public final class ViewModelProvider extends Lambda implements Function0 {
    public final Fragment $this_viewModel;
    public final Function0 $storeProvider;

    public ViewModelProvider(Fragment fragment, s.b.c.l.a koinParams, Function0 function0, Function0 function02, Function0 function03) {
        super(0);
        this.$this_viewModel = fragment;
        this.$storeProvider = function02;
    }

    @Override
    public Object invoke() {
        return ViewUtils.w($this_viewModel, null, null, this.$storeProvider, Reflection.a(OverviewViewModel.class), null);
    }
}
