/*
 * Renders each Resource emitted for the live-channel list onto a ListScreen and the LiveFragment's
 * Epoxy controller. The progress view follows Idle, the swipe-refresh spinner follows Reloading,
 * and only a Loaded state supplies a list. Every value is recomputed from the single incoming
 * state, so nothing is kept between calls.
 */
package app.live.overview;

import app.common.livedata.Resource;
import app.ui.list.ListScreen;

import c0.p;
import c0.x.b.l;
import app.collections.i;
import app.collections.j;

import com.airbnb.epoxy.TypedEpoxyController;

import java.util.List;

import net.zenvatra.novaplus.main.screens.live.LiveFragment;

public final class StateObserver extends j implements l {
    public final ListScreen controller;
    public final LiveFragment fragment;

    @Override
    public Object invoke(Object value) {
        Resource state = (Resource) value;
        i.e(state, "state");
        // Progress shows only when i.a matches the state to Resource.Idle.INSTANCE; every other
        // state hides it.
        this.controller.showProgress(i.a(state, Resource.Idle.INSTANCE));
        // During Reloading the swipe spinner shows while the progress view stays hidden, because
        // Reloading is not Idle.
        this.controller.getListLayout().getSwipeRefreshLayout().setRefreshing(state instanceof Resource.Reloading);
        ListScreen listScreen = this.controller;
        boolean isLoaded = state instanceof Resource.Loaded;
        Resource.Loaded loaded1 = null;
        if (isLoaded) {
            loaded1 = (Resource.Loaded) state;
        }
        // The empty text appears only for a Loaded state whose list is non-null and empty; a null
        // list or any non-Loaded state leaves it hidden.
        boolean isEmpty = false;
        if (loaded1 != null) {
            List data = (List) loaded1.data;
            if (data != null) {
                isEmpty = data.isEmpty();
            }
        }
        listScreen.setEmptyTextVisible(isEmpty);
        TypedEpoxyController epoxyController = this.fragment.controller;
        Resource.Loaded loaded2 = null;
        if (isLoaded) {
            loaded2 = (Resource.Loaded) state;
        }
        // Every non-Loaded state hands null to setData.
        epoxyController.setData(loaded2 != null ? (List) loaded2.data : null);
        return p.a;
    }

    public StateObserver(ListScreen controller, LiveFragment fragment) {
        super(1);
        this.controller = controller;
        this.fragment = fragment;
    }
}
