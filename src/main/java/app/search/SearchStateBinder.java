/*
 * Reacts to each Resource of search results by swapping the search icon and progress view in
 * SearchLayout. Once results arrive, it passes them to the fragment's results controller. It needs
 * configureToolbar to have filled imageSearch and progressSearch.
 */
package app.search;

import android.view.View;

import app.common.livedata.Resource;

import c0.p;
import c0.x.b.l;
import app.collections.i;
import app.collections.j;

import net.zenvatra.novaplus.main.screens.search.SearchFragment;

public final class SearchStateBinder extends j implements l {
    public final SearchLayout layout;
    public final SearchFragment fragment;

    public SearchStateBinder(SearchLayout searchLayout, SearchFragment searchFragment) {
        super(1);
        this.layout = searchLayout;
        this.fragment = searchFragment;
    }


    @Override
    public Object invoke(Object obj) {
        Resource resource = (Resource) obj;
        i.e(resource, "state");

        SearchLayout layout = this.layout;

        // True only for Resource.Loading. The search icon is then GONE and the progress view VISIBLE,
        // and otherwise the reverse.
        boolean showProgress = resource instanceof Resource.Loading;

        View view = layout.imageSearch;
        if (view != null) {
            view.setVisibility(!showProgress ? 0 : 8);
            View view2 = layout.progressSearch;
            if (view2 != null) {
                view2.setVisibility(!showProgress ? 8 : 0);
                // Only Loaded updates the list, and its data must be a ControllerData or the cast
                // fails. Loading and other states leave the previous results shown.
                if (resource instanceof Resource.Loaded) {
                    this.fragment.resultsController.setData((ControllerData) ((Resource.Loaded) resource).data);
                }
                return p.a;
            }
            // Reached when progressSearch is still null.
            i.l("progressSearch");
            throw null;
        }
        i.l("imgSearch");
        throw null;
    }
}
