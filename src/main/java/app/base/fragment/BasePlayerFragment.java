/*
 * Binds a player screen fragment to three view models and shows what they emit. When the view is
 * created, observeErrors first asks the subclass for its screen view model through
 * createScreenState. It sends that model's messages, navigation events, single events and
 * loading-state errors to snackbars, the fragment router or alert activities. Then back events
 * from the playback view model go to the fragment navigator, and notice lists from the notice view
 * model go to the notice router. The view models and the three routers sit in fields built from
 * provider objects in this package, and each handler reads them with getValue() when it runs.
 */
package app.base.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.alert.AlertFragment;
import app.error.AppException;
import app.navigation2.FragmentNavigator;
import app.navigation2.FragmentRouter;
import app.navigation2.NoticeRouter;
import app.ui.dsl.TextSpec;
import app.ui.extensions.ViewExtensionsKt;
import app.viewmodel.BaseViewModel2;
import app.viewmodel.NoticeViewModel;
import app.viewmodel.PlaybackViewModel;

import c0.e;
import c0.f;
import c0.p;
import c0.x.b.l;
import app.collections.i;
import app.collections.j;

import java.util.List;

import net.zenvatra.novaplus.base.screens.activity.FragmentActivity;
import net.zenvatra.novaplus.domain.Notice;
import net.zenvatra.voyo.sk.R;

/**
 * Base fragment that reacts to back events, notices and the errors of its screen view model.
 */
abstract public class BasePlayerFragment<L extends a0.a.a.a.b.b.a>
        extends BaseFragment<L> {

    public static final int DEFAULT_FLAGS = 0;

    /**
     * Both view model providers get an OwnerScopeFactory around this fragment, so each view model
     * is requested with this fragment's own ViewModelStore. Kinds 0 and 1 build the same owner.
     */
    public final e playbackViewModel = x.l.a.n.a.c.I0(f.NONE,
            new PlaybackViewModelProvider(this, null, null, new OwnerScopeFactory(0, this), null));

    public final e noticeViewModel = x.l.a.n.a.c.I0(f.NONE,
            new NoticeViewModelProvider(this, null, null, new OwnerScopeFactory(1, this), null));

    /**
     * The three router fields resolve by class through this fragment, and their names do not match
     * their types: tracker yields a FragmentNavigator, fragmentHandler a FragmentRouter and
     * noticeHandler a NoticeRouter.
     */
    public final e tracker = x.l.a.n.a.c.I0(f.SYNCHRONIZED,
            new TrackerProvider(this, null, null));

    public final e fragmentHandler = x.l.a.n.a.c.I0(f.SYNCHRONIZED,
            new FragmentHandlerProvider(this, null, null));

    public final e noticeHandler = x.l.a.n.a.c.I0(f.SYNCHRONIZED,
            new NoticeHandlerProvider(this, null, null));

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        i.e(view, "view");
        // This runs before super.onViewCreated, so a subclass's createScreenState must already be
        // able to return its view model at this point. observeErrors runs again, with a fresh
        // createScreenState call, each time the view is created.
        observeErrors();
        super.onViewCreated(view, savedInstanceState);

        // Any back event from the playback view model asks the fragment navigator to go Back from
        // this fragment; the event's value plays no part in that.
        final class BackObserver extends j implements l<p, p> {
            @Override
            public p invoke(final p p1) {
                i.e(p1, "it");
                ((FragmentNavigator) tracker.getValue()).navigateFragment(BasePlayerFragment.this,
                        FragmentNavigator.Destination.Back.INSTANCE);
                return p.a;
            }

            BackObserver() {
                super(1);
            }
        }
        observe(((PlaybackViewModel) playbackViewModel.getValue()).backEvent, new BackObserver());

        final class NoticesObserver extends j implements l<List<? extends Notice>, p> {
            @Override
            public p invoke(List<? extends Notice> notices) {
                i.e(notices, "notices");
                final BasePlayerFragment<L> owner = BasePlayerFragment.this;
                // notices are shown from the last to the first
                for (int i = notices.size() - 1; i >= 0; i--) {
                    // With three notices the loop shows index 2, then 1, then 0. An empty list
                    // starts the index at -1 and shows nothing. Each notice goes to the notice
                    // router on its own, with this fragment as host.
                    final Notice notice = notices.get(i);
                    ((NoticeRouter) owner.noticeHandler.getValue()).showNotice(owner, notice);
                }
                return p.a;
            }

            NoticesObserver() {
                super(1);
            }
        }
        observe(((NoticeViewModel) noticeViewModel.getValue()).notices, new NoticesObserver());
    }

    /**
     * Observes the messages, navigation events, premium events and errors of the screen view model.
     */
    public void observeErrors() {
        // The subclass supplies the view model on every call. Its errorHandler provides the
        // message, navigation and single-event streams, and getLoadingState provides the error
        // stream.
        BaseViewModel2 viewModel = createScreenState();

        // Resolves the text spec against the current context and shows it in a top snackbar. If
        // the fragment has no view, the text is resolved but not shown. requireContext throws
        // IllegalStateException when the fragment is not attached.
        final class SnackbarObserver extends j implements l<TextSpec, p> {
            @Override
            public p invoke(final TextSpec androidString) {
                i.e(androidString, "androidString");
                Fragment fragment = BasePlayerFragment.this;
                Context context = fragment.requireContext();
                i.d(context, "requireContext()");
                String message = androidString.resolve(context);
                int flags = DEFAULT_FLAGS;
                View view = fragment.getView();
                if (view != null) {
                    ViewExtensionsKt.showTopSnackbarDefault(view, message, 0, 2);
                }
                return p.a;
            }

            SnackbarObserver() {
                super(1);
            }
        }
        observe(viewModel.errorHandler.getMessages(), new SnackbarObserver());

        // Every navigation event from the error handler hands this fragment to the fragment
        // router.
        final class FragmentObserver extends j implements l<p, p> {
            @Override
            public p invoke(final p p1) {
                i.e(p1, "it");
                ((FragmentRouter) fragmentHandler.getValue()).showFragment(BasePlayerFragment.this);
                return p.a;
            }

            FragmentObserver() {
                super(1);
            }
        }
        observe(viewModel.errorHandler.getNavigationEvents(), new FragmentObserver());

        // Each single event opens the not-premium alert: a FragmentActivity hosting AlertFragment,
        // with title, message and confirm label taken from string resources. It starts for a
        // result with request code 1, while the generic error alert below starts without one.
        final class AlertObserver extends j implements l<p, p> {
            @Override
            public p invoke(final p p1) {
                i.e(p1, "it");
                Fragment fragment = BasePlayerFragment.this;
                String name = AlertFragment.class.getName();
                AlertFragment.Companion companion = AlertFragment.Companion;
                String title = getString(R.string.player_error_not_premium_title);
                i.d(title, "getString(R.string.player_error_not_premium_title)");
                String message = getString(R.string.player_error_not_premium);
                i.d(message, "getString(R.string.player_error_not_premium)");
                String confirmText = getString(R.string.basic_understand);
                i.d(confirmText, "getString(R.string.basic_understand)");
                Bundle bundle = companion.createArgs(title, message, confirmText,
                        null, false);
                fragment.startActivityForResult(FragmentActivity.Companion.newIntent(
                        fragment.getActivity(), FragmentActivity.class, name, bundle, null, false), 1);
                return p.a;
            }

            AlertObserver() {
                super(1);
            }
        }
        observe(viewModel.errorHandler.getSingleEvents(), new AlertObserver());

        // Errors from the loading state pick one of two displays. When error.message is non-null
        // and c0.d0.i.m returns false for it, an alert activity opens with error.details as its
        // title (the generic error text if details is null) and the message as its body. For a
        // null message, or one that m accepts, a snackbar shows the generic API error text
        // instead.
        final class ErrorObserver extends j implements l<AppException, p> {
            @Override
            public p invoke(final AppException error) {
                i.e(error, "error");
                String message = error.message;
                boolean noMessage = message == null || c0.d0.i.m(message);
                if (noMessage == false) {
                    Fragment fragment = BasePlayerFragment.this;
                    String name = AlertFragment.class.getName();
                    AlertFragment.Companion companion = AlertFragment.Companion;
                    String details = error.details;
                    if (details == null) {
                        details = getString(R.string.basic_error);
                        i.d(details, "getString(R.string.basic_error)");
                    }
                    String message2 = error.message;
                    if (message2 == null) {
                        message2 = getString(R.string.basic_api_error_message);
                        i.d(message2, "getString(R.string.basic_api_error_message)");
                    }
                    String confirmText = getString(R.string.basic_understand);
                    i.d(confirmText, "getString(R.string.basic_understand)");
                    final Bundle bundle = companion.createArgs(details, message2,
                            confirmText, null, false);
                    fragment.startActivity(FragmentActivity.Companion.newIntent(
                            fragment.getActivity(), FragmentActivity.class, name, bundle, null, false));
                } else {
                    Fragment fragment = BasePlayerFragment.this;
                    String message3 = fragment.getString(R.string.basic_api_error_message);
                    i.d(message3, "getString(R.string.basic_api_error_message)");
                    int flags = DEFAULT_FLAGS;
                    View view = fragment.getView();
                    if (view != null) {
                        ViewExtensionsKt.showTopSnackbarDefault(view, message3, 0, 2);
                    }
                }
                return p.a;
            }

            ErrorObserver() {
                super(1);
            }
        }
        observe(viewModel.getLoadingState(), new ErrorObserver());
    }

    /**
     * Returns the view model whose errors and events this fragment shows.
     */
    public abstract BaseViewModel2 createScreenState();
}
