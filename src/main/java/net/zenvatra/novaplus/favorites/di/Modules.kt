/*
 * Koin wiring for favourites. The data module is the module object reused from app.di2, and
 * FavoritesViewModel is built through fromJava with its factory and the definition parameters.
 */
package net.zenvatra.novaplus.favorites.di

import app.di.fromJava
import app.di.modules.WatchListViewModelFactory
import app.di2.AppModules
import app.favorites.FavoritesViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module

/** Favourites (bound as DownloadRepository) and the content mappers (app.di2). */
val favoritesDataModule: Module = AppModules.module.module

val favoritesPresentationModule: Module = module {
    viewModel<FavoritesViewModel> { fromJava(WatchListViewModelFactory.INSTANCE, it) }
}
