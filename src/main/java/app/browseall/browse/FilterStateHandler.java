/*
 * Applies each paging state of the browse content to the screen. It shows or hides the filter row,
 * toggles the progress indicator and tells the fragment's ContentController whether a load is
 * running. It also turns load-more scrolling on or off and passes loaded results to
 * BrowseAllFragment.applyContent. Loaded and LoadedAll both carry a PagedResult whose result and
 * pagedList are forwarded. Every other state except Loading replaces the content list. It throws
 * if listFilters, the fragment's contentController or the list's scroll listener has not been set.
 */
package app.browseall.browse;

import android.view.View;

import app.common.livedata.Resource;
import app.paging.Pager;
import app.ui.list.ContentHolder;
import app.ui.list.ScrollListener;

import c0.p;
import c0.x.b.l;
import app.collections.i;
import app.collections.j;

import net.zenvatra.novaplus.base.screens.content.ContentController;
import net.zenvatra.novaplus.browseall.model.CategoryContent;

public final class FilterStateHandler extends j implements l {
    public final FilterListView filtersView;
    public final BrowseAllFragment model;

    public FilterStateHandler(FilterListView filtersView, BrowseAllFragment model) {
        super(1);
        this.filtersView = filtersView;
        this.model = model;
    }

    @Override
    public Object invoke(Object obj) {
        // The unchecked cast throws ClassCastException for any argument that is not a Resource.
        Resource<? extends Pager.PagedResult<?, CategoryContent>> state = (Resource) obj;
        i.e(state, "state");
        View view = this.filtersView.listFilters;
        if (view != null) {
            // The filter row is VISIBLE (0) in every state except Idle, where it is GONE (8).
            view.setVisibility(!i.a(state, Resource.Idle.INSTANCE) ? 0 : 8);
            final FilterListView filterListView = this.filtersView;
            boolean loadMoreEnabled = false;
            // Progress shows only in the Idle state, the reverse of the filter row's visibility.
            filterListView.showProgress(state instanceof Resource.Idle);
            ContentController contentController = this.model.contentController;
            if (contentController != null) {
                // The controller counts as loading only for Loading, not for Idle.
                contentController.setLoading(state instanceof Resource.Loading);
                ContentHolder listLayout = filterListView.getListLayout();
                // Load-more stays on for every state except Idle and LoadedAll. For example, after
                // LoadedAll, scrolling to the end requests no more pages.
                if (!i.a(state, Resource.Idle.INSTANCE) && !(state instanceof Resource.LoadedAll)) {
                    loadMoreEnabled = true;
                }
                ScrollListener scrollListener = listLayout.scrollListener;
                if (scrollListener != null) {
                    scrollListener.loadMoreEnabled = loadMoreEnabled;
                    // The order matters: the scroll listener is updated before content is applied,
                    // so the new list never runs with a stale load-more setting.
                    if (state instanceof Resource.Loaded) {
                        BrowseAllFragment.applyContent(this.model, (CategoryContent) ((Pager.PagedResult) ((Resource.Loaded) state).data).result, ((Pager.PagedResult) ((Resource.Loaded) state).data).pagedList);
                    } else if (state instanceof Resource.LoadedAll) {
                        // LoadedAll is applied exactly like Loaded; the only difference is that
                        // load-more was switched off above.
                        BrowseAllFragment.applyContent(this.model, (CategoryContent) ((Pager.PagedResult) ((Resource.LoadedAll) state).data).result, ((Pager.PagedResult) ((Resource.LoadedAll) state).data).pagedList);
                    } else if (!(state instanceof Resource.Loading)) {
                        ContentController contentController2 = this.model.contentController;
                        if (contentController2 != null) {
                            contentController2.setContentList(c0.r.i.b);
                        } else {
                            i.l("contentController");
                            throw null;
                        }
                    }
                } else {
                    i.l("scrollListener");
                    throw null;
                }
            } else {
                i.l("contentController");
                throw null;
            }
        } else {
            i.l("listFilters");
            throw null;
        }
        return p.a;
    }
}
