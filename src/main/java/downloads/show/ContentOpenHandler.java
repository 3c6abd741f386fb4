/*
 * Opens content on the show-downloads screen. It casts the emitted value to Content and gets the
 * ContentNavigator from the fragment's appService Lazy, which resolves it from Koin on first
 * access. It then shows that content from the fragment.
 */
package downloads.show;

import app.navigation2.ContentNavigator;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import net.zenvatra.novaplus.domain.Content;

public final class ContentOpenHandler extends Lambda implements Function1 {
    public final ShowDownloadsFragment fragment;

    @Override
    public Object invoke(Object o) {
        Content content = (Content) o;
        ContentNavigator navigator = (ContentNavigator) fragment.appService.getValue();
        ShowDownloadsFragment target = fragment;
        navigator.showContent(target, content);
        return Unit.INSTANCE;
    }

    public ContentOpenHandler(ShowDownloadsFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
