/*
 * Builds the stream controller for the downloads fragment each time it is invoked; the argument is
 * ignored. A ScreenRouter and a FragmentNavigator come from Koin and are joined with the screen
 * state's downloadsFetcher. The new controller starts observing stream state and is then stored as
 * the fragment's activity result handler.
 */
package app.cache.downloads;

import app.download.stream.StreamFragmentController;

import app.navigation2.FragmentNavigator;
import app.navigation2.ScreenRouter;

import app.review.ViewUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import net.zenvatra.novaplus.main.screens.downloads.DownloadsFragment;

public final class ControllerInitializer extends Lambda implements Function1 {
    public final DownloadsFragment fragment;

    @Override
    public Object invoke(Object o) {
        DownloadsFragment target = this.fragment;
        int tagKey = DownloadsFragment.TAG_KEY;
        StreamFragmentController controller = new StreamFragmentController(target,
                (ScreenRouter) ViewUtils.getKoin(target).a.a().a(
                        Reflection.getOrCreateKotlinClass(ScreenRouter.class), null, null),
                (FragmentNavigator) ViewUtils.getKoin(target).a.a().a(
                        Reflection.getOrCreateKotlinClass(FragmentNavigator.class), null, null),
                target.createScreenState().downloadsFetcher);
        // The $default call with mask 1 follows Kotlin's default-argument convention, so the null
        // passed here is replaced by the parameter's default.
        StreamFragmentController.observeStreamState$default(controller, null, 1);
        // Each invocation creates a new controller and overwrites the one stored before.
        target.activityResultHandler = controller;
        return Unit.INSTANCE;
    }

    public ControllerInitializer(DownloadsFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
