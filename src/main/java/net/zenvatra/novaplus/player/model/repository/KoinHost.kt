package net.zenvatra.novaplus.player.model.repository

import app.review.ViewUtils
import org.koin.core.Koin
import org.koin.core.component.KoinComponent

/**
 * Koin component backed by the global Koin instance.
 */
internal class KoinHost : KoinComponent {
    /**
     * Every KoinHost resolves from the same instance that ViewUtils.getGlobalKoin returns.
     */
    override fun getKoin(): Koin = ViewUtils.getGlobalKoin()
}
