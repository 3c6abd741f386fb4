/*
 * Suspending call listing search history entries, each typed as an Overview.Section.RentedItem.
 */
package app.data.remote.api

import app.home.model.Overview

interface SearchHistoryApi {

    /**
     * Suspend function: items come back typed as Overview.Section.RentedItem, delivered through
     * the continuation.
     */
    suspend fun listSearchHistory(): List<Overview.Section.RentedItem>
}
