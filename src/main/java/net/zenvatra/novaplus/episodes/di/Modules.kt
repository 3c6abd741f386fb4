/*
 * Koin wiring for downloads. The data module reuses the downloads module object, and two view
 * models are built through fromJava with factory instances.
 */
package net.zenvatra.novaplus.episodes.di

import app.cache.downloads.DownloadsViewModel
import app.di.fromJava
import app.di.modules.ShowDetailsViewModelFactory
import app.di.modules.ShowViewModelFactory
import app.downloads.di.DownloadsModule
import downloads.show.ShowDownloadsViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module

/** The downloads repository (app.downloads.di). */
val episodesDataModule: Module = DownloadsModule.defaultModule.module

/** The downloads list and one show's downloads (parameter: the show id). */
val episodesPresentationModule: Module = module {
    viewModel<DownloadsViewModel> { fromJava(ShowViewModelFactory.INSTANCE, it) }
    // it holds the definition's parameters and goes to fromJava as it is, so the parameters must
    // be given when this view model is requested.
    viewModel<ShowDownloadsViewModel> { fromJava(ShowDetailsViewModelFactory.INSTANCE, it) }
}
