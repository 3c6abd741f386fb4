/*
 * Applies each loading state of the overview screen. It shows the progress bar only while idle and
 * the swipe-refresh spinner only while reloading. On a Loaded state it builds a fresh
 * OverviewController wired to the fragment's click, favourite, live-channel and filter handlers,
 * attaches it to the recycler view, resets the scroll and hands it the loaded data.
 */
package app.overview;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.airbnb.epoxy.TypedEpoxyController;

import java.util.Objects;

import org.jetbrains.annotations.NotNull;

import app.common.livedata.Resource;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import app.collections.Intrinsics;
import kotlin.jvm.internal.Lambda;
import net.zenvatra.novaplus.main.screens.overview.OverviewController;
import net.zenvatra.novaplus.main.screens.overview.OverviewFragment;

public final class OverviewStateObserver extends Lambda implements Function1 {
    public final OverviewHeader header;
    public final OverviewFragment fragment;

    public OverviewStateObserver(OverviewHeader overviewHeader, OverviewFragment overviewFragment) {
        super(1);
        this.header = overviewHeader;
        this.fragment = overviewFragment;
    }

    @Override
    public Object invoke(Object obj) {
        invoke((Resource) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(@NotNull Resource state) {
        Intrinsics.e(state, "state");
        // Progress shows only for Resource.Idle, so any other state hides it.
        this.header.showProgress(Intrinsics.a(state, Resource.Idle.INSTANCE));
        // The spinner stays on only for Reloading, so every other state, Loaded included, stops
        // it.
        this.header.getListLayout().getSwipeRefreshLayout().setRefreshing(state instanceof Resource.Reloading);
        if (state instanceof Resource.Loaded) {
            OverviewFragment fragment = this.fragment;
            Objects.requireNonNull(fragment);
            // A new controller replaces the previous one on every Loaded state, and the old
            // controller's models are not reused.
            fragment.controller = new OverviewController(new unnamed.OverviewCallback(0, fragment), new unnamed.OverviewCallback(1, fragment),
                    new ContentFavouriteHandler(fragment), new unnamed.OverviewCallback(2, fragment),
                    new LiveChannelSelectedHandler(fragment), new OpenCategoryFilterAction(fragment), new OpenFilterAction(fragment));
            EpoxyRecyclerView recyclerView = this.fragment.getRecyclerView();
            OverviewController controller = this.fragment.controller;
            if (controller == null) {
                Intrinsics.l("controller");
                throw null;
            }
            // The controller is attached to the recycler view before setData so the models built
            // from the data are shown by this view.
            recyclerView.setController(controller);
            OverviewFragment.resetScroll(this.fragment);
            TypedEpoxyController typedController = this.fragment.controller;
            if (typedController == null) {
                Intrinsics.l("controller");
                throw null;
            }
            // The data comes from the Loaded state itself.
            typedController.setData(((Resource.Loaded) state).data);
        }
    }
}
