/*
 * Coroutine callback that forwards each query text to the fragment's view model. invoke and create
 * both wrap the value in a new instance tied to the given continuation, and invoke then runs
 * invokeSuspend at once.
 */
package app.search;

import app.nova.fade.CollectionUtils;

import c0.x.b.p;

import net.zenvatra.novaplus.main.screens.search.SearchFragment;

@c0.u.j.a.e(c = "net.zenvatra.novaplus.main.screens.search.SearchFragment$viewCreated$3", f = "SearchFragment.kt", l = {}, m = "invokeSuspend")
public final class SearchQueryContinuation extends c0.u.j.a.h implements p {
    public Object text;

    public final SearchFragment fragment;

    public SearchQueryContinuation(SearchFragment searchFragment, c0.u.d<? super SearchQueryContinuation> continuation) {
        super(2, (c0.u.d) continuation);
        this.fragment = searchFragment;
    }

    @Override
    public Object invoke(Object value, Object continuation) {
        CharSequence charSequence = (CharSequence) value;
        SearchQueryContinuation next = new SearchQueryContinuation(this.fragment, (c0.u.d) continuation);
        next.text = charSequence;
        c0.p unit = c0.p.a;
        next.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CollectionUtils.throwOnFailure(obj);
        CharSequence charSequence = (CharSequence) this.text;
        // The CharSequence is turned into a String, so the view model gets a snapshot of the query
        // rather than the live editable text.
        this.fragment.getViewModel().search(charSequence.toString());
        return c0.p.a;
    }

    @Override
    public final c0.u.d<c0.p> create(Object obj, c0.u.d<?> continuation) {
        SearchQueryContinuation next = new SearchQueryContinuation(this.fragment, (c0.u.d) continuation);
        // create stores obj without a cast, and the CharSequence cast happens only in
        // invokeSuspend.
        next.text = obj;
        return (c0.u.d<c0.p>) (c0.u.d) next;
    }
}
