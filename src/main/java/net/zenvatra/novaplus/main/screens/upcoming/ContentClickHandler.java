/*
 * Packs three fragment callbacks into one Function1 whose behaviour is picked by index: 0 opens
 * the tapped content through the ContentRouter, 1 shows it through the ContentNavigator, and 2
 * fetches the screen view model. The router, navigator and view model all come from the fragment's
 * lazy fields, so each is first resolved on the first callback that needs it.
 */
package net.zenvatra.novaplus.main.screens.upcoming;

import app.navigation2.ContentNavigator;
import app.navigation2.ContentRouter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import net.zenvatra.novaplus.domain.Content;

public final class ContentClickHandler extends Lambda implements Function1 {

    public final int index;
    public final Object fragment;

    public ContentClickHandler(int index, Object fragment) {
        super(1);
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.index) {
            case 0:
                Content it = (Content) obj;
                ((ContentRouter) ((UpcomingShowsFragment) this.fragment).tracker.getValue()).openContent((UpcomingShowsFragment) this.fragment, it);
                return Unit.INSTANCE;
            case 1:
                Content it2 = (Content) obj;
                ((ContentNavigator) ((UpcomingShowsFragment) this.fragment).navigator.getValue()).showContent((UpcomingShowsFragment) this.fragment, it2);
                return Unit.INSTANCE;
            case 2:
                ((UpcomingShowsFragment) this.fragment).createScreenState();
                return Unit.INSTANCE;
            // Any other index reaches throw null, which raises a NullPointerException.
            default:
                throw null;
        }
    }
}
