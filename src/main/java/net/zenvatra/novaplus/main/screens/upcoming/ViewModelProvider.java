/*
 * Produces the UpcomingShowsViewModel for the fragment's lazy viewModel field by calling
 * ViewUtils.getViewModel with the fragment, its store provider and the view model class, leaving
 * qualifier and parameters null.
 */
package net.zenvatra.novaplus.main.screens.upcoming;

import androidx.fragment.app.Fragment;

import app.review.ViewUtils;
import app.screens.upcoming.UpcomingShowsViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class ViewModelProvider extends Lambda implements Function0 {

    public final Fragment fragment;
    public final Function0 storeProvider;

    public ViewModelProvider(Fragment fragment, s.b.c.l.a koinParams, Function0 function0, Function0 function02, Function0 function03) {
        super(0);
        this.fragment = fragment;
        this.storeProvider = function02;
    }

    @Override
    public Object invoke() {
        return ViewUtils.getViewModel(this.fragment, null, null, this.storeProvider, Reflection.getOrCreateKotlinClass(UpcomingShowsViewModel.class), null);
    }
}
