/*
 * Receives a non-null list and passes it to the content controller of the fragment given at
 * construction, then returns Unit.
 */
package app.favorites;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import net.zenvatra.novaplus.main.screens.favorites.FavoritesFragment;

public final class FavoritesContentObserver extends Lambda implements Function1 {
    public final FavoritesFragment fragment;

    public FavoritesContentObserver(FavoritesFragment favoritesFragment) {
        super(1);
        this.fragment = favoritesFragment;
    }

    @Override
    public Object invoke(Object obj) {
        List list = (List) obj;
        Intrinsics.checkNotNullParameter(list, "it");
        this.fragment.contentController.setContentList(list);
        return Unit.INSTANCE;
    }
}
