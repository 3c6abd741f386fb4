/*
 * Forwards a live channel picked on the overview screen to the fragment's content navigator, which
 * shows the content options for that channel over the fragment.
 */
package app.overview;

import org.jetbrains.annotations.NotNull;

import app.download.LiveChannel;
import app.navigation2.ContentNavigator;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import app.collections.Intrinsics;
import kotlin.jvm.internal.Lambda;
import net.zenvatra.novaplus.main.screens.overview.OverviewFragment;

public final class LiveChannelSelectedHandler extends Lambda implements Function1 {
    public final OverviewFragment fragment;

    public LiveChannelSelectedHandler(OverviewFragment overviewFragment) {
        super(1);
        this.fragment = overviewFragment;
    }

    /**
     * Untyped entry point: it casts the argument to LiveChannel, so any other type fails with
     * ClassCastException, and returns Unit.
     */
    @Override
    public Object invoke(Object obj) {
        invoke((LiveChannel) obj);
        return Unit.INSTANCE;
    }

    /**
     * The navigator is obtained through monitor.getValue() on each call, not held in a field here.
     */
    public final void invoke(@NotNull LiveChannel liveChannel) {
        Intrinsics.e(liveChannel, "liveChannel");
        ((ContentNavigator) this.fragment.monitor.getValue()).showContentOptions(this.fragment, liveChannel);
    }
}
