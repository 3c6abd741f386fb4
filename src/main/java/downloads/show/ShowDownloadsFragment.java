/*
 * Screen listing the downloads of one show, identified by the "showId" argument. A
 * ShowDownloadsViewModel is created lazily from this fragment's ViewModelStore and that show id.
 * bindLayout connects its streams to observers for the list, edit mode, content to open, dialogs
 * and the stream controller. User actions return to the same view model through three
 * ShowDownloadsCallback instances, the edit menu item and the ContentActionListener methods.
 */
package downloads.show;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import app.base.fragment.BasePlayerFragment;

import app.cache.downloads.ContentActionDialog;
import app.cache.downloads.DownloadsActions;
import app.cache.downloads.RetryDownloadJob;

import app.player.presenter.PlayerDialogRouter;

import app.review.ViewUtils;

import app.ui.list.ListScreen;

import d0.a.c0_2;
import d0.a.e0_2;
import d0.a.k2.o;
import d0.a.n0;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import net.zenvatra.novaplus.domain.Content;
import net.zenvatra.novaplus.main.screens.downloads.show.ShowDownloadsController;

public final class ShowDownloadsFragment extends BasePlayerFragment implements DownloadsActions,
        ContentActionDialog.ContentActionListener {
    public static final int TAG_KEY;
    /**
     * Set by EditorInitializer; while it is non-null it receives every onActivityResult call in
     * place of the default handling.
     */
    public PlayerDialogRouter activityResultHandler;
    public boolean editable = true;
    /**
     * Built with LazyThreadSafetyMode.NONE, so it is not thread-safe; the view model is created on
     * the first createScreenState call.
     */
    public final Lazy viewModel;
    /**
     * SYNCHRONIZED, so the ContentNavigator lookup runs only once even if several threads reach it
     * first.
     */
    public final Lazy appService;
    public final ShowDownloadsController controller;

    static {
        TAG_KEY = 0;
    }

    public ShowDownloadsFragment() {
        // Reads "showId" only when the view model is first created; if the fragment has no
        // arguments, requireArguments throws at that point.
        final class ShowIdParameters extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                return ViewUtils.parametersOf(ShowDownloadsFragment.this.requireArguments().getString("showId"));
            }

            public ShowIdParameters() {
                super(0);
            }
        }
        ShowIdParameters showIdParameters = new ShowIdParameters();
        // Supplies the store owner so the view model is kept in this fragment's own
        // ViewModelStore.
        StoreOwnerProvider storeOwnerProvider = new StoreOwnerProvider(this);
        viewModel = x.l.a.n.a.c.I0(LazyThreadSafetyMode.NONE,
                new ShowDownloadsViewModelProvider(this, null, null, storeOwnerProvider, showIdParameters));
        appService = x.l.a.n.a.c.I0(LazyThreadSafetyMode.SYNCHRONIZED, new LazyAppService(this, null, null));
        // Types 0, 1 and 2 map to download click, delete and the retry-or-delete dialog in
        // ShowDownloadsCallback.
        controller = new ShowDownloadsController(new ShowDownloadsCallback(0, this), new ShowDownloadsCallback(1, this),
                new ShowDownloadsCallback(2, this));
    }

    @Override
    public void onRetry(Content content) {
        ShowDownloadsViewModel screenState = createScreenState();
        screenState.retry(content.id);
    }

    @Override
    public void onDelete(Content content) {
        createScreenState().onDelete(content.id);
    }

    @Override
    public a0.a.a.a.b.b.a createLayout(Context parent) {
        // ItemDecorationInitializer receives the recycler view that ListScreen builds and adds its
        // decoration to it.
        return new ListScreen(parent, true, controller, null, null, null, null, null, false,
                new ItemDecorationInitializer(parent), 504, null);
    }

    @Override
    public boolean hasOwnToolbar() {
        return editable;
    }

    @Override
    public String getTitle() {
        return getString(net.zenvatra.voyo.sk.R.string.downloads_title);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        PlayerDialogRouter handler = activityResultHandler;
        if (handler != null) {
            handler.onActivityResult(requestCode, resultCode, data);
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(net.zenvatra.voyo.sk.R.menu.menu_downloads, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean handled;
        // The edit item only notifies the view model; EditModeObserver changes the icon later,
        // when isEditable emits.
        if (item.getItemId() == net.zenvatra.voyo.sk.R.id.action_edit) {
            createScreenState().onEditClick();
            handled = true;
        } else {
            handled = super.onOptionsItemSelected(item);
        }
        return handled;
    }

    @Override
    public void configureToolbar(w.b.c.a actionBar, Toolbar toolbar) {
        configureActionBar(actionBar);
    }

    @Override
    public void bindLayout(a0.a.a.a.b.b.a ui, Bundle savedInstanceState) {
        // createScreenState returns the same lazily created view model on every call, so all five
        // observers attach to one instance.
        observe(createScreenState().downloads, new ShowDownloadsListObserver(this));
        observe(createScreenState().isEditable, new EditModeObserver(this));
        observe(createScreenState().open, new ContentOpenHandler(this));
        observe(createScreenState().showDialog, new ShowActionDialogHandler(this));
        observe(createScreenState().downloadsController, new EditorInitializer(this));
    }

    @Override
    public ShowDownloadsViewModel createScreenState() {
        return (ShowDownloadsViewModel) viewModel.getValue();
    }
}
