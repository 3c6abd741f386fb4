/*
 * Builds the stream controller for the show-downloads screen when the view model's
 * downloadsController stream emits; the emitted value is ignored. A ScreenRouter and a
 * FragmentNavigator come from Koin and are joined with the view model's downloadsFetcher. The
 * controller starts observing stream state and is then stored on the fragment.
 */
package downloads.show;

import app.download.stream.StreamFragmentController;

import app.navigation2.FragmentNavigator;
import app.navigation2.ScreenRouter;

import app.review.ViewUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class EditorInitializer extends Lambda implements Function1 {
    public final ShowDownloadsFragment fragment;

    @Override
    public Object invoke(Object o) {
        ShowDownloadsFragment target = this.fragment;
        int tagKey = ShowDownloadsFragment.TAG_KEY;
        StreamFragmentController controller = new StreamFragmentController(target,
                (ScreenRouter) ViewUtils.getKoin(target).a.a().a(
                        Reflection.getOrCreateKotlinClass(ScreenRouter.class), null, null),
                (FragmentNavigator) ViewUtils.getKoin(target).a.a().a(
                        Reflection.getOrCreateKotlinClass(FragmentNavigator.class), null, null),
                target.createScreenState().downloadsFetcher);
        // The $default call with mask 1 replaces the passed null with that parameter's default.
        StreamFragmentController.observeStreamState$default(controller, null, 1);
        // From now on the fragment's onActivityResult forwards to this controller instead of the
        // default handling; a later emission replaces it with a new one.
        target.activityResultHandler = controller;
        return Unit.INSTANCE;
    }

    public EditorInitializer(ShowDownloadsFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
