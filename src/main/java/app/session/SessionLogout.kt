/*
 * Runs a logout as a suspend call behind the ContentFeed interface. The auth session is cleared
 * first, then each Refreshable is refreshed on the IO dispatcher, and only after that does an
 * event go out on a shared flow. contentFlow exposes that flow. performLogout starts loadContent
 * and suspends until it finishes.
 */
package app.session

import app.auth.flow.AuthFlow
import app.download.ContentFeed
import app.download.Refreshable
import c0.p
import c0.u.d
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.withContext

/**
 * The app's logouter: ends the session (server logout, token and stored user) and resets every
 * [Refreshable] bound as "Logoutables" (downloads, download settings, tracker). [contentFlow] emits
 * once per completed logout.
 */
class SessionLogout(
    private val authFlow: AuthFlow,
    private val logoutables: List<Refreshable>
) : ContentFeed {

    /**
     * extraBufferCapacity 1 lets tryEmit succeed without suspending while a collector is busy.
     * With no collector the event is dropped, since there is no replay.
     */
    private val logouts = MutableSharedFlow<p>(extraBufferCapacity = 1)

    override fun contentFlow(): d0.a.j2.e<p> = object : d0.a.j2.e<p> {
        @InternalCoroutinesApi
        override suspend fun collect(collector: FlowCollector<p>) = logouts.collect(collector)
    }

    /** The flag is not used: a logout always resets everything. */
    @Suppress("UNCHECKED_CAST")
    override fun loadContent(refresh: Boolean, continuation: d<in p>): Any? {
        val logout: suspend () -> p = { logout() }
        // Either returns the result at once or the suspension marker. performLogout passes the
        // marker back so that its caller suspends.
        return logout.startCoroutineUninterceptedOrReturn(continuation as Continuation<p>)
    }

    private suspend fun logout(): p {
        authFlow.clearSession()
        withContext(Dispatchers.IO) {
            // A refresh that throws stops the remaining ones and the emit below.
            logoutables.forEach { it.refresh() }
        }
        logouts.tryEmit(p.a)
        return p.a
    }
}

/** Signs the user out; see [SessionLogout]. */
suspend fun ContentFeed.performLogout() {
    // The lambda returns loadContent's result as is, so the caller suspends only when the logout
    // itself suspends.
    suspendCoroutineUninterceptedOrReturn<Any?> { continuation -> loadContent(true, d.of(continuation)) }
}
