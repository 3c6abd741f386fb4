/*
 * Starts loading in init, so the request begins as soon as an instance is created, with no call
 * needed from the screen.
 */
package app.rented

import app.common.livedata.ResultLiveData
import app.data.remote.api.SearchHistoryApi
import app.home.model.Overview
import app.viewmodel.BaseViewModel2

/** The user's rented titles, loaded when the view model is created. */
class RentedViewModel(val searchHistoryApi: SearchHistoryApi) : BaseViewModel2() {

    val resultLiveData = ResultLiveData<List<Overview.Section.RentedItem>>()

    init {
        launchWithErrorHandling { invoke(false) }
    }
}
