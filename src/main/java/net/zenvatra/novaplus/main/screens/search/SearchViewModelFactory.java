/*
 * Creates the SearchViewModel for SearchFragment's viewModel Lazy. It calls ViewUtils.getViewModel
 * with the fragment, the SearchViewModel class and ownerProducer, which SearchFragment sets to a
 * ViewModelStoreFactory. Since the Lazy keeps the result, invoke runs once per fragment.
 */
package net.zenvatra.novaplus.main.screens.search;

import androidx.fragment.app.Fragment;

import app.search.SearchViewModel;
import app.review.ViewUtils;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class SearchViewModelFactory extends Lambda implements Function0 {
    public final Fragment fragment;
    public final Function0 ownerProducer;

    @Override
    public Object invoke() {
        return ViewUtils.getViewModel(fragment, null, null, ownerProducer, Reflection.getOrCreateKotlinClass(SearchViewModel.class), null);
    }

    public SearchViewModelFactory(Fragment fragment, s.b.c.l.a qualifier, Function0 state, Function0 ownerProducer, Function0 parameters) {
        super(0);
        this.fragment = fragment;
        this.ownerProducer = ownerProducer;
    }
}
