package app.data.remote.api;

import app.home.model.Overview;

import java.util.List;

import kotlin.coroutines.Continuation;

public interface SearchHistoryApi {

    /**
     * Suspend function: items come back typed as Overview.Section.RentedItem, delivered through
     * the continuation.
     */
    public Object listSearchHistory(Continuation<? super List<Overview.Section.RentedItem>> continuation);
}
