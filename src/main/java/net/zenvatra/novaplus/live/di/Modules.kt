/*
 * Adds the live channel list's view model, with its one dependency resolved by type, to the
 * app.player.di3 player module object in place.
 */
package net.zenvatra.novaplus.live.di

import app.live.overview.OverviewViewModel
import app.player.di3.PlayerModule
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module

/** Stream loading and protection (app.player.di3) and the live channel list. */
val liveModule: Module = PlayerModule.playerModule.module.apply {
    viewModel { OverviewViewModel(get()) }
}
