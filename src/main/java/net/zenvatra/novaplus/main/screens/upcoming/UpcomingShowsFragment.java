/*
 * Hosts the upcoming-shows list in a player fragment: createLayout builds a ListScreen around an
 * UpcomingShowsController, and bindLayout starts the screen's work once the view lifecycle reaches
 * started. The view model, navigator and router are lazy, so building the fragment touches none of
 * them. Clicks and favorite toggles come back through the controller's callbacks into those
 * lazies.
 */
package net.zenvatra.novaplus.main.screens.upcoming;

import android.content.Context;
import android.os.Bundle;

import app.screens.upcoming.ApplyPaddingAction;
import app.screens.upcoming.LoadShowsAction;
import app.screens.upcoming.ToggleFavoriteJob;
import app.screens.upcoming.UpcomingShowsViewCreated;
import app.screens.upcoming.UpcomingShowsViewModel;
import app.client.mobile.ui.base.coroutines.ViewModelCoroutines;
import app.base.fragment.BasePlayerFragment;
import app.ui.list.ListScreen;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import net.zenvatra.novaplus.domain.Content;
import net.zenvatra.novaplus.main.screens.upcoming.epoxy.UpcomingShowsController;
import net.zenvatra.voyo.sk.R;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

public final class UpcomingShowsFragment extends BasePlayerFragment {

    public static final int INITIAL_VALUE = 0;
    public boolean hasToolbar = true;

    /**
     * NONE means initialization takes no lock, so the view model must first be read on a single
     * thread; navigator and router use synchronized initialization instead.
     */
    public final Lazy viewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelProvider(this, null, null, new ViewModelStoreProvider(this), null));
    public final Lazy navigator = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new NavigatorProvider(this, null, null));
    public final Lazy tracker = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new TrackerProvider(this, null, null));

    /**
     * The three handlers differ only by index: 0 routes through ContentRouter, 1 through
     * ContentNavigator, and 2 just loads the view model.
     */
    public final UpcomingShowsController controller = new UpcomingShowsController(
        new ContentClickHandler(INITIAL_VALUE, this),
        new ContentClickHandler(1, this),
        new ContentClickHandler(2, this),
        new Function2<Boolean, Content, Unit>() {
            @Override
            public Unit invoke(Boolean enabled, Content content) {
                // The toggle is launched as a coroutine through the view model, with enabled and
                // content handed to ToggleFavoriteJob unchanged.
                UpcomingShowsViewModel screenState = createScreenState();
                // 3 marks the context and start arguments as left at their defaults
                ViewModelCoroutines.launch(screenState, null, null, new ToggleFavoriteJob(enabled, screenState, content, null), 3, null);
                return Unit.INSTANCE;
            }
        }
    );

    @Override
    public boolean hasOwnToolbar() {
        return hasToolbar;
    }

    @Override
    public String getTitle() {
        String string = getString(R.string.upcoming_title);
        return string;
    }

    @Override
    public a0.a.a.a.b.b.a createLayout(Context parent) {
        // The ListScreen receives the controller, the generic error string, a LoadShowsAction
        // bound to this fragment and the padding action.
        Context requireContext = requireContext();
        // 344 marks the arguments that keep their default values
        return new ListScreen(
            requireContext,
            true,
            this.controller,
            null,
            null,
            Integer.valueOf(R.string.basic_error_message),
            null,
            new LoadShowsAction(this),
            false,
            ApplyPaddingAction.INSTANCE,
            344,
            null
        );
    }

    @Override
    public void bindLayout(a0.a.a.a.b.b.a layout, Bundle savedInstanceState) {
        ListScreen listScreen = (ListScreen) layout;
        LifecycleOwner viewLifecycleOwner = this.getViewLifecycleOwner();
        // Scoped to the view's lifecycle rather than the fragment's, so the work is suspended
        // while the view is stopped and cancelled when the view is destroyed.
        LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner).launchWhenStarted(new UpcomingShowsViewCreated(this, listScreen, null));
    }

    @Override
    public UpcomingShowsViewModel createScreenState() {
        return (UpcomingShowsViewModel) this.viewModel.getValue();
    }

}
