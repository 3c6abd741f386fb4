/*
 * Renders a provider as its own toString, for joinToString in MediaProviderList.
 */
package com.evnorix.ottplayer.providers

import com.evnorix.ottplayer.MediaProvider

internal object ProviderDescriber:(MediaProvider) -> String{
    override fun invoke(provider: MediaProvider) = provider.toString()
}
