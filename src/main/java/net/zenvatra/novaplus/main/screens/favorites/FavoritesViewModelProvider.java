/*
 * Supplies the FavoritesViewModel when invoked by asking ViewUtils.getViewModel for that class,
 * scoped to the stored fragment. It passes ownerProvider along so the view model's owner can be
 * obtained.
 */
package net.zenvatra.novaplus.main.screens.favorites;

import androidx.fragment.app.Fragment;

import app.favorites.FavoritesViewModel;
import app.review.ViewUtils;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class FavoritesViewModelProvider extends Lambda implements Function0 {
    public final Fragment fragment;
    public final Function0 ownerProvider;

    public final Object invoke() {
        // The remaining arguments are passed as null.
        return ViewUtils.getViewModel(this.fragment, null, null, this.ownerProvider, Reflection.getOrCreateKotlinClass(FavoritesViewModel.class), null);
    }

    public FavoritesViewModelProvider(final Fragment fragment, s.b.c.l.a parameters, Function0 initializer, Function0 ownerProvder, Function0 extra) {
        super(0);
        this.fragment = fragment;
        this.ownerProvider = ownerProvder;
    }
}
