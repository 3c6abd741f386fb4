/*
 * Flags resultLiveData as loading (posted if showAll, set directly otherwise), then posts the
 * listed search history as success.
 */
package app.rented

import app.common.livedata.Resource

internal suspend fun RentedViewModel.invoke(showAll: Boolean) {
    if (showAll) {
        resultLiveData.postLoading()
    } else {
        resultLiveData.value = Resource.Loading
    }
    val data = searchHistoryApi.listSearchHistory()
    resultLiveData.postSuccess(data)
}
