/*
 * Configures the overview list's recycler view: 16 dp of padding, descendants blocked from taking
 * focus, and improved nested horizontal scrolling. It is one shared stateless instance, which
 * OverviewHeader passes to its list screen.
 */
package app.overview;

import android.content.Context;

import org.jetbrains.annotations.NotNull;

import app.review.ViewUtils;
import app.ui.recycler.NestedScrollRecyclerView;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import app.collections.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class OverviewRecyclerConfig extends Lambda implements Function1 {
    public static final OverviewRecyclerConfig INSTANCE = new OverviewRecyclerConfig();

    public OverviewRecyclerConfig() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        invoke((NestedScrollRecyclerView) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(@NotNull NestedScrollRecyclerView receiver) {
        Intrinsics.e(receiver, "$this$null");
        Context context = receiver.getContext();
        Intrinsics.b(context, "context");
        ViewUtils.setRecyclerPadding(receiver, ViewUtils.dp(context, 16));
        // 393216 is FOCUS_BLOCK_DESCENDANTS, so child views never take focus ahead of the list.
        receiver.setDescendantFocusability(393216);
        receiver.setImproveNestedHorizontalScroll(true);
    }
}
