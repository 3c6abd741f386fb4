/*
 * Base view model for download screens that turns user actions into repository calls and one-shot
 * events, all run through launchWithErrorHandling so failures reach the shared error handler.
 * Clicking play checks the account's country against the content's geo restriction before emitting
 * a content click. Retry hands work to RetryDownloadJob, which fills streamProvider and
 * downloadsFetcher and then fires a page click.
 */
package app.cache.downloads

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.util.MutableLiveEvent
import app.data.user.repository.UserRepository
import app.download.Download
import app.downloads.repository.DownloadsRepository
import app.downloads.ui.errors.DownloadsErrorViewModel
import app.downloads.ui.errors.ErrorAwareView
import app.error.OfflineException
import app.player.presenter.StreamFetcher
import app.player.presenter.StreamSource
import app.viewmodel.BaseViewModel2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import net.zenvatra.novaplus.domain.Content

abstract class BaseDownloadsViewModel(
    val downloadsRepository: DownloadsRepository,
    val userRepository: UserRepository,

    errorHandler: DownloadsErrorViewModel = DownloadsErrorViewModel(),
    val appCoroutineScope: CoroutineScope
) : BaseViewModel2(errorHandler), ErrorAwareView by errorHandler {
    /**
     * Both supertypes declare handleError, so the override picks BaseViewModel2's version instead
     * of the delegated one.
     */
    override fun handleError(error: Throwable) = super<BaseViewModel2>.handleError(error)

    private val _loading = MutableLiveData<Boolean>(false)
    val loading: LiveData<Boolean> = _loading

    /**
     * Set by RetryDownloadJob; reading it before any retry throws
     * UninitializedPropertyAccessException.
     */
    lateinit var streamProvider: StreamSource

    lateinit var downloadsFetcher: StreamFetcher

    protected val downloadsState = MutableLiveData<List<Download>>()
    @JvmField val downloads: LiveData<List<Download>> = downloadsState

    private val _contentClicks = MutableLiveEvent<Content>()
    val contentClickEvents: LiveData<Content> = _contentClicks

    val _pageClicks = MutableLiveEvent<Unit>()
    val pageClickEvents: LiveData<Unit> = _pageClicks

    val loadingToggle: LiveData<Unit> = errorHandler.events

    fun deleteDownload(contentId: String) {
        launchWithErrorHandling {
            downloadsRepository.resumeDownload(contentId)
        }
    }

    /** Downloads the listed content [contentId] again. */
    fun retry(contentId: String) {
        // Returns without doing anything when no list has loaded yet or no download in it has this
        // content id.
        val content = downloadsState.value?.firstOrNull { it.content.id == contentId }?.content ?: return
        launchWithErrorHandling { RetryDownloadJob(this@BaseDownloadsViewModel, content).run(this) }
    }

    fun toggleLoading() {
        // The non-null assertion holds because the value starts as false and is only ever flipped.
        _loading.value = !_loading.value!!
    }

    fun onPlayClick(content: Content) {
        launchWithErrorHandling {
            // Takes the first account emission, so a later change of country does not affect this
            // click.
            val user = userRepository.observeAccount().first()
            val userCountry = user.currentCountry
            // Content without a geo restriction is always playable
            if (content.geoRestriction != null) {
                val inCountry = content.geoRestriction!!.countries.contains(userCountry)
                // For example, a BLACKLIST rule with an unknown (null) country blocks playback,
                // while UNKNOWN rules always allow it.
                val configuration = when (content.geoRestriction!!.rule) {
                    Content.GeoRestriction.RestrictionRule.WHITELIST -> inCountry
                    Content.GeoRestriction.RestrictionRule.BLACKLIST -> userCountry != null && !inCountry
                    Content.GeoRestriction.RestrictionRule.UNKNOWN -> true
                }
                // The exception ends the launched block before the click event is emitted and goes
                // to the error handling.
                if (!configuration) throw OfflineException()
            }
            _contentClicks.value = content
        }
    }
}
