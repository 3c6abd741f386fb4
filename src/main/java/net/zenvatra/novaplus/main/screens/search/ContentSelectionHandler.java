/*
 * Each instance runs one content click for the search results. Both variants report the click
 * through SearchFragment.sendSearchClickEvent. Variant 0 then calls openContent on the fragment's
 * analyticsTracker, resolved as a ContentRouter, and variant 1 calls showContent on its
 * contentTracker, resolved as a ContentNavigator. target must be a SearchFragment.
 */
package net.zenvatra.novaplus.main.screens.search;

import app.navigation2.ContentNavigator;
import app.navigation2.ContentRouter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import net.zenvatra.novaplus.domain.Content;

// Variant 0 opens the clicked content, variant 1 shows it; both record the search click first.
public final class ContentSelectionHandler extends Lambda implements Function1 {
    public final int variant;
    public final Object target;

    @Override
    public final Object invoke(Object o) {
        int current = variant;
        if (current != 0) {
            if (current != 1) {
                throw null;
            }
            Content content = (Content) o;
            // A null argument throws here, before any click is recorded.
            Intrinsics.checkNotNullParameter(content, "content");
            // Recording comes first, so the phrase saved is the search field's text at the moment
            // of the click.
            SearchFragment.sendSearchClickEvent((SearchFragment) target, content.id);
            ((ContentNavigator) ((SearchFragment) target).contentTracker.getValue()).showContent((SearchFragment) target, content);
            return Unit.INSTANCE;
        }
        Content content = (Content) o;
        Intrinsics.checkNotNullParameter(content, "content");
        SearchFragment.sendSearchClickEvent((SearchFragment) target, content.id);
        ((ContentRouter) ((SearchFragment) target).analyticsTracker.getValue()).openContent((SearchFragment) target, content);
        return Unit.INSTANCE;
    }

    public ContentSelectionHandler(int variant, Object target) {
        super(1);
        this.variant = variant;
        this.target = target;
    }
}
