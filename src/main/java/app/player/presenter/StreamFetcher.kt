/*
 * Fetches a stream in the background and exposes its progress as LiveData. fetch runs on the IO
 * dispatcher and posts Loading first. A live channel without an active subscription then gets
 * Ended; otherwise the fetched stream is posted as Loaded. Any thrown error goes to the error
 * presenter, which posts its own states back through the listener set in init.
 */
package app.player.presenter

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.data.user.repository.UserRepository
import app.domain.playback.PlayerState
import app.download.ContentKind
import app.ui.dsl.AppDispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

abstract class StreamFetcher(
    private val coroutineScope: CoroutineScope,
    @JvmField val streamProvider: StreamSource,
    private val errorHandler: PlaybackErrorPresenter,
    private val userRepository: UserRepository,
    private val contentType: ContentKind,
) {
    private val mutableState = MutableLiveData<PlayerState>()
    private val state = mutableState

    init {
        errorHandler.stateListener = { postState(it) }
    }

    fun getState(): LiveData<PlayerState> = state

    fun fetch() {
        coroutineScope.launch(AppDispatchers.io) {
            try {
                postState(PlayerState.Loading)

                if (!userRepository.hasActiveSubscription() && contentType == ContentKind.LIVE_CHANNEL) {
                    postState(PlayerState.Ended)
                    return@launch
                }

                val fetchedStream = streamProvider.fetchStream()
                postState(PlayerState.Loaded(fetchedStream))
            } catch (e: Throwable) {
                errorHandler.handleError(e)
            }
        }
    }

    /**
     * Uses postValue because fetch calls this off the main thread. Values posted in quick
     * succession may be merged, so observers can miss Loading.
     */
    fun postState(state: PlayerState) {
        mutableState.postValue(state)
    }
}
