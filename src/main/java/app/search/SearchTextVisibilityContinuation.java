/*
 * Coroutine callback that shows the clear button while the search input holds text and hides it
 * when the input is empty. invoke wraps each text in a new instance on the given continuation and
 * runs invokeSuspend at once, while create does the same wrapping without running it.
 */
package app.search;

import android.view.View;

import app.nova.fade.CollectionUtils;

import c0.x.b.p;
import app.collections.i;

@c0.u.j.a.e(c = "net.zenvatra.novaplus.main.screens.search.SearchFragment$viewCreated$2", f = "SearchFragment.kt", l = {}, m = "invokeSuspend")
public final class SearchTextVisibilityContinuation extends c0.u.j.a.h implements p {
    public Object text;

    public final SearchLayout layout;

    public SearchTextVisibilityContinuation(SearchLayout searchLayout, c0.u.d<? super SearchTextVisibilityContinuation> continuation) {
        super(2, (c0.u.d) continuation);
        this.layout = searchLayout;
    }

    @Override
    public Object invoke(Object value, Object continuation) {
        CharSequence charSequence = (CharSequence) value;
        SearchTextVisibilityContinuation next = new SearchTextVisibilityContinuation(this.layout, (c0.u.d) continuation);
        next.text = charSequence;
        c0.p unit = c0.p.a;
        next.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CollectionUtils.throwOnFailure(obj);
        CharSequence charSequence = (CharSequence) this.text;
        View view = this.layout.btnClear;
        if (view != null) {
            // Length alone decides the state: "a" has length 1 and gives VISIBLE (0), and an empty
            // text gives GONE (8). Spaces alone count as text.
            view.setVisibility(charSequence.length() > 0 ? 0 : 8);
            return c0.p.a;
        }
        // Reached only when btnClear is still null, before configureToolbar has run.
        i.l("btnClear");
        throw null;
    }

    @Override
    public final c0.u.d<c0.p> create(Object obj, c0.u.d<?> continuation) {
        SearchTextVisibilityContinuation next = new SearchTextVisibilityContinuation(this.layout, (c0.u.d) continuation);
        next.text = obj;
        return (c0.u.d<c0.p>) (c0.u.d) next;
    }
}
