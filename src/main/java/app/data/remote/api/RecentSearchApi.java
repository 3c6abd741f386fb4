package app.data.remote.api;

import app.home.model.SearchResults;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import net.zenvatra.novaplus.networking.model.request.SaveRecentSearchRequest;

public interface RecentSearchApi {

    /**
     * Suspend function taking the raw query string and completing with SearchResults through the
     * continuation.
     */
    public Object findRecentSearch(String query, Continuation<? super SearchResults> continuation);

    /**
     * Suspend function: the whole request object is sent as is, and it completes with Unit.
     */
    public Object saveRecentSearch(SaveRecentSearchRequest saveRecentSearchRequest, Continuation<? super Unit> continuation);
}
