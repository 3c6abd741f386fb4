/*
 * Asks the fragment for its screen state on each click instead of keeping one, and treats every
 * which other than 0 as the sort button. The clicked view is checked for null but not otherwise
 * read.
 */
package unnamed;

import android.view.View;

import app.detail.show.ShowDetailFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Header buttons of the show detail: which 0 is the season button (opens the season picker),
 * 1 the sort button (flips the episode order).
 */
public final class HeaderButtonAction extends Lambda<Unit> implements Function1<View, Unit> {
    public final int which;
    public final ShowDetailFragment fragment;

    public HeaderButtonAction(int which, ShowDetailFragment fragment) {
        super(1);
        this.which = which;
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(View it) {
        Intrinsics.checkNotNullParameter(it, "it");
        if (which == 0) {
            fragment.createScreenState().openSeasonPicker();
        } else {
            // Each click flips the order, so two quick clicks return it to where it started.
            fragment.createScreenState().toggleSort();
        }
        return Unit.INSTANCE;
    }
}
