/*
 * Creates the OverviewViewModel on demand by calling ViewUtils.getViewModel with the stored
 * fragment and two stored functions. OverviewFragment wraps it in a lazy, so this runs on first
 * access.
 */
package net.zenvatra.novaplus.main.screens.overview;

import androidx.fragment.app.Fragment;

import app.overview.OverviewViewModel;
import app.review.ViewUtils;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class OverviewViewModelProvider extends Lambda implements Function0 {
    public final Function0 defaultValue;
    public final Fragment fragment;
    public final Function0 parameters;

    public OverviewViewModelProvider(Fragment fragment, s.b.c.l.a koinParams, Function0 state, Function0 parameters, Function0 defaultValue) {
        super(0);
        this.fragment = fragment;
        this.parameters = parameters;
        this.defaultValue = defaultValue;
    }

    @Override
    public Object invoke() {
        Fragment fragment = this.fragment;
        Function0 parameters = this.parameters;
        Function0 defaultValue = this.defaultValue;
        // Arguments go in the order fragment, two nulls, parameters, view-model class,
        // defaultValue. OverviewFragment fills parameters with the owner provider and defaultValue
        // with the deeplink function; koinParams and state are not kept.
        return ViewUtils.getViewModel(fragment, null, null, parameters, Reflection.getOrCreateKotlinClass(OverviewViewModel.class), defaultValue);
    }
}
