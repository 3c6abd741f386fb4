/*
 * Starts loading the show when created and keeps the season on screen in selectedSeasonState.
 * contentWithDownloads joins that state with the show's live download list, so a change to either
 * republishes. Season picks, sort flips and errors update the LiveData fields. download builds a
 * new stream request and fetcher on each call and runs them in appCoroutineScope.
 */
package app.detail.show

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import app.content.source.ShowDetailSource
import app.data.user.repository.UserRepository
import app.detail.ShowDetail
import app.download.Download
import app.download.repository.DownloadRepository
import app.download.stream.DownloadErrorHandler
import app.download.stream.StreamDownloadViewModel
import app.downloads.repository.DownloadsRepository
import app.messaging.TopicSubscriber
import app.player.presenter.StreamSource
import app.util.MutableLiveEvent
import app.viewmodel.BaseViewModel2
import d0.a.e0_2
import net.zenvatra.novaplus.detail.screens.show.model.SelectableSeason
import net.zenvatra.novaplus.domain.Content
import w.s.h0_2
import app.download.stream.DownloadsStreamProvider as DownloadRequest2

/**
 * Detail of a show: the selected season's episodes (with their downloads), the season picker,
 * the episode sort, favourite and episode downloads.
 */
class ShowDetailViewModel(
    @JvmField val showDetailRepository: ShowDetailSource,
    @JvmField val favoritesRepository: DownloadRepository,
    @JvmField val notificationTopicsManager: TopicSubscriber,
    @JvmField val downloadsRepository: DownloadsRepository,
    @JvmField val userRepository: UserRepository,
    @JvmField val downloadErrorHandler: DownloadErrorHandler,
    @JvmField val initialContent: Content,
    @JvmField val appCoroutineScope: e0_2
) : BaseViewModel2(downloadErrorHandler) {

    /** The loaded show with the season on screen and the episode order. */
    data class SeasonContent(
        @JvmField val showDetail: ShowDetail,
        @JvmField val selectedSeasonId: String?,
        @JvmField val defaultSort: ShowDetail.DefaultSorting,
        @JvmField val sort: ShowDetail.DefaultSorting
    )

    /**
     * downloads is null until the download flow has emitted at least once.
     */
    data class SeasonContentWithDownloads(
        @JvmField val seasonContent: SeasonContent,
        @JvmField val downloads: List<Download>?
    )

    /** Last selected tab position; the tabs are rebuilt on that position. */
    @JvmField
    var loadAttempts = 0

    @JvmField
    var selectableSeasons: List<SelectableSeason> = emptyList()

    /**
     * Null until the first load sets it, and while it is null contentWithDownloads emits nothing.
     */
    @JvmField
    val selectedSeasonState = MutableLiveData<SeasonContent?>()

    /**
     * Starts as true, so the screen shows loading until something sets it to false; handleError
     * does so.
     */
    @JvmField
    val mutableLoading = h0_2(true)

    @JvmField
    val loading: LiveData<Boolean> = mutableLoading

    private val mutableSelectedSeasonName = MutableLiveData<String>()

    @JvmField
    val selectedSeasonName: LiveData<String> = mutableSelectedSeasonName

    /** Event: open the season picker with these seasons. */
    @JvmField
    val seasons = MutableLiveEvent<List<SelectableSeason>>()

    @JvmField
    val contentWithDownloads: LiveData<SeasonContentWithDownloads> = MediatorLiveData<SeasonContentWithDownloads>().apply {
        // Downloads are observed for initialContent's id, which is fixed at construction, so
        // choosing another season does not change this source.
        val downloads = downloadsRepository.observeDownloadsFor(initialContent.id).asLiveData()
        fun publish() {
            // Publishes only once a season is loaded, pairing it with the latest download list, or
            // null if none has arrived yet.
            selectedSeasonState.value?.let { value = SeasonContentWithDownloads(it, downloads.value) }
        }
        addSource(selectedSeasonState) { publish() }
        addSource(downloads) { publish() }
    }

    lateinit var streamProvider: StreamSource
    lateinit var downloadsFetcher: StreamDownloadViewModel

    init {
        // The first fetch passes no season id.
        launchWithErrorHandling { ShowFetchDetail(this@ShowDetailViewModel, null)() }
    }

    override fun handleError(error: Throwable) {
        super.handleError(error)
        // Errors also stop the loading indicator, so the screen does not keep loading after a
        // failure.
        mutableLoading.value = false
    }

    fun updateSelectedSeason(seasons: List<SelectableSeason>) {
        selectableSeasons = seasons
        // If no season is marked selected, the name becomes null.
        mutableSelectedSeasonName.value = seasons.firstOrNull { it.isSelected }?.name
    }

    /** The season button: opens the picker when there is more than one season. */
    fun openSeasonPicker() {
        // With zero or one season, no picker opens.
        if (selectableSeasons.size > 1) {
            seasons.value = selectableSeasons
        }
    }

    /** The sort button: flips the episode order of the season on screen. */
    fun toggleSort() {
        val current = selectedSeasonState.value ?: return
        // DESC becomes ASC and any other value becomes DESC. defaultSort is kept, and the new
        // value republishes contentWithDownloads through the mediator.
        val sort = if (current.sort == ShowDetail.DefaultSorting.DESC) ShowDetail.DefaultSorting.ASC
        else ShowDetail.DefaultSorting.DESC
        selectedSeasonState.value = current.copy(sort = sort)
    }

    /** Starts the download of an episode (stream request, then the download engine). */
    fun download(content: Content) {
        // Each call replaces streamProvider and downloadsFetcher, so after several downloads they
        // hold the last one. Before the first call they are unset, and reading them throws.
        launchWithErrorHandling(appCoroutineScope, kotlin.coroutines.EmptyCoroutineContext) {
            // A show opened by its link carries only its id: the loaded show is the download's parent.
            streamProvider = DownloadRequest2(content, selectedSeasonState.value?.showDetail?.content ?: initialContent, downloadsRepository)
            downloadsFetcher = StreamDownloadViewModel(
                this,
                streamProvider,
                downloadErrorHandler,
                userRepository,
                content.type
            )
            downloadsFetcher.fetch()
        }
    }
}
