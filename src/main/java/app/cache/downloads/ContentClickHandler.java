/*
 * Opens a tapped download: casts the argument to Content, takes the ContentNavigator from the
 * fragment's appService and asks it to show that content from the downloads fragment.
 */
package app.cache.downloads;

import app.navigation2.ContentNavigator;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import net.zenvatra.novaplus.domain.Content;
import net.zenvatra.novaplus.main.screens.downloads.DownloadsFragment;

public final class ContentClickHandler extends Lambda implements Function1 {
    public final DownloadsFragment fragment;

    @Override
    public Object invoke(Object o) {
        Content content = (Content) o;
        ContentNavigator navigator = (ContentNavigator) fragment.appService.getValue();
        DownloadsFragment target = fragment;
        navigator.showContent(target, content);
        // Returns Unit because the class serves as a Kotlin one-argument function.
        return Unit.INSTANCE;
    }

    public ContentClickHandler(DownloadsFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
