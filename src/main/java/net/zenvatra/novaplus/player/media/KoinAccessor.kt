/*
 * Lets callers resolve dependencies through the Koin instance returned by appKoin.
 */
package net.zenvatra.novaplus.player.media

import app.common.core.data.appKoin as koin
import org.koin.core.Koin
import org.koin.core.component.KoinComponent

class KoinAccessor : KoinComponent {
    override fun getKoin(): Koin = koin()
}
