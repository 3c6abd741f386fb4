/*
 * Serves two favorites-screen actions through one function type, chosen by the kind given at
 * construction. Kind 0 opens the tapped content through the ContentRouter held by the owning
 * FavoritesFragment. Kind 1 has the fragment's FavoritesViewModel run a SelectContentJob for that
 * content's id. The owner must be a FavoritesFragment, or the cast in either branch fails.
 */
package net.zenvatra.novaplus.main.screens.favorites;

import app.favorites.FavoritesViewModel;
import app.navigation2.ContentRouter;
import app.viewmodel.BaseViewModel2;
import app.favorites.SelectContentJob;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.Objects;

import net.zenvatra.novaplus.domain.Content;

public final class FavoritesContentHandler extends Lambda implements Function1 {
    public final int kind;
    public final Object owner;

    public final Object invoke(Object it) {
        switch (this.kind) {
            case 0:
            Content content = (Content)it;
            Intrinsics.checkNotNullParameter(content, "it");
            FavoritesFragment fragment = (FavoritesFragment) owner;
            // The router comes from the fragment's Lazy field, so the first open resolves it.
            ContentRouter contentrouter = (ContentRouter) fragment.contentNavigatorLazy.getValue();
            contentrouter.openContent(fragment, content);
            return Unit.INSTANCE;

            case 1:
            content = (Content)it;
            Intrinsics.checkNotNullParameter(content, "it");
            FavoritesViewModel viewModel = ((FavoritesFragment) this.owner).createScreenState();
            String contentId = content.id;
            Objects.requireNonNull(viewModel);
            Intrinsics.checkNotNullParameter(contentId, "contentId");
            // Only the content id is passed on, not the Content object.
            BaseViewModel2.launch(viewModel, null, null, new SelectContentJob(viewModel, contentId, null), 3, null);
            return Unit.INSTANCE;

            default:
            // Any other kind throws a NullPointerException, since that is what throwing null does.
            throw null;
        }

    }

    public FavoritesContentHandler(int kind, Object owner) {
        // Arity 1: invoke takes exactly one argument, the Content.
        super(1);
        this.kind = kind;
        this.owner = owner;
    }
}
