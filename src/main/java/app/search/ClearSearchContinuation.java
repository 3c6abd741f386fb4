/*
 * Coroutine callback with three arguments that empties the search input of a SearchLayout.
 */
package app.search;

import app.nova.fade.CollectionUtils;

import c0.p;
import c0.x.b.q;

@c0.u.j.a.e(c = "net.zenvatra.novaplus.main.screens.search.SearchFragment$viewCreated$1", f = "SearchFragment.kt", l = {}, m = "invokeSuspend")
public final class ClearSearchContinuation extends c0.u.j.a.h implements q {
    public final SearchLayout layout;

    public ClearSearchContinuation(SearchLayout searchLayout, c0.u.d<? super ClearSearchContinuation> continuation) {
        super(3, (c0.u.d) continuation);
        this.layout = searchLayout;
    }

    @Override
    public Object c(Object scope, Object view, Object continuation) {
        c0.u.d d = (c0.u.d) continuation;
        // Ignores the scope and view arguments. It builds a fresh instance on the passed
        // continuation and clears the text inline rather than through invokeSuspend, so both paths
        // set the text to an empty string.
        ClearSearchContinuation next = new ClearSearchContinuation(this.layout, d);
        p unit = p.a;
        CollectionUtils.throwOnFailure(unit);
        next.layout.getEditSearch().setText("");
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CollectionUtils.throwOnFailure(obj);
        this.layout.getEditSearch().setText("");
        return p.a;
    }
}
