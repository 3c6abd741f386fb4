/*
 * Answers one yes/no question about a divider in an Epoxy-built list. It reads the controller's
 * current models and returns true only for a horizontal divider whose neighbours, at indexes
 * divider.c - 1 and divider.c, are both PlayableContentModelBase.
 */
package app.carousel.model;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;

import java.util.List;

import app.collections.Intrinsics;

public final class DividerFilter implements x.f.a.t.a {
    public final EpoxyController controller;

    public DividerFilter(EpoxyController controller) {
        this.controller = controller;
    }

    @Override
    public final boolean a(x.f.a.f ignored, x.f.a.c divider) {
        Intrinsics.e(controller, "$controller");
        Intrinsics.e(ignored, "$noName_0");
        Intrinsics.e(divider, "divider");
        boolean horizontal = divider.d == x.f.a.j.HORIZONTAL;
        List list = controller.getAdapter().getCopyOfModels();
        Intrinsics.d(list, "controller.adapter.copyOfModels");
        EpoxyModel previous = (EpoxyModel) c0.r.e.o(list, divider.c - 1);
        EpoxyModel next = (EpoxyModel) c0.r.e.o(list, divider.c);
        // The cast runs only after the instanceof test, so a next model that is not playable, or
        // is null, gives null rather than a ClassCastException.
        PlayableContentModelBase playableContentModelBase = (PlayableContentModelBase) (!(next instanceof PlayableContentModelBase) ? null : next);
        return horizontal && (previous instanceof PlayableContentModelBase) && playableContentModelBase != null;
    }
}
