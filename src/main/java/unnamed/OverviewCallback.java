/*
 * Turns a content callback into one of three fragment actions chosen by which. The router and the
 * navigator are read from the fragment's dataService and monitor fields at call time.
 */
package unnamed;

import app.navigation2.ContentNavigator;
import app.navigation2.ContentRouter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import net.zenvatra.novaplus.domain.Content;
import net.zenvatra.novaplus.main.screens.overview.OverviewFragment;

/**
 * Content callbacks of the overview list: which 0 opens the detail, 1 plays the content, 2 removes
 * it from "continue watching".
 */
public final class OverviewCallback extends Lambda<Unit> implements Function1<Content, Unit> {
    public final int which;
    public final OverviewFragment fragment;

    public OverviewCallback(int which, OverviewFragment fragment) {
        super(1);
        this.which = which;
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(Content content) {
        // Content may not be null; a null passed from Java throws before any action runs.
        Intrinsics.checkNotNullParameter(content, "content");
        if (which == 0) {
            ((ContentRouter) fragment.dataService.getValue()).openContent(fragment, content);
        } else if (which == 1) {
            ((ContentNavigator) fragment.monitor.getValue()).showContent(fragment, content);
        } else {
            // Every which other than 0 and 1 ends here, so an unexpected value removes content
            // rather than failing.
            fragment.removeContent(content);
        }
        return Unit.INSTANCE;
    }
}
