/*
 * Opens the settings screen through the fragment's settings router when a view is clicked.
 */
package app.overview;

import android.view.View;

import app.navigation2.SettingsRouter;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import app.collections.Intrinsics;
import kotlin.jvm.internal.Lambda;
import net.zenvatra.novaplus.main.screens.overview.OverviewFragment;

public final class ProfileClickAction extends Lambda implements Function1 {
    public final OverviewFragment fragment;

    public ProfileClickAction(OverviewFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // The clicked view is checked for null but not otherwise read.
        Intrinsics.e((View) obj, "it");
        ((SettingsRouter) this.fragment.settingsRouter.getValue()).showSettings(this.fragment);
        return Unit.INSTANCE;
    }
}
