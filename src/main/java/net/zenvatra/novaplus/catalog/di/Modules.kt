/*
 * Koin wiring for the catalog area. The data module is the database module object reused as it is.
 * The presentation module builds three definitions through fromJava, each with a factory object
 * and the call's parameters.
 */
package net.zenvatra.novaplus.catalog.di

import app.data.remote.api.FavoriteApi
import app.database.di.DatabaseModules
import app.di.fromJava
import app.di.modules.AccountViewModelFactory
import app.di.modules.ContentRepositoryFactory
import app.di.modules.PlaybackRepositoryFactory
import app.response.mapper.UpcomingShowsMapper
import app.screens.upcoming.UpcomingShowsViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module

/** The Room database and its DAOs (app.database.di). */
val catalogDataModule: Module = DatabaseModules.databaseModule.module

/** Coming soon: GET coming-soon and its watchlist. */
val catalogPresentationModule: Module = module {
    // The type argument written here fixes the type the result is bound as, whatever fromJava
    // returns.
    factory<UpcomingShowsMapper> { fromJava(PlaybackRepositoryFactory.INSTANCE, it) }
    // A single, unlike the factory above and the view model below, so one shared instance serves
    // every request.
    single<FavoriteApi> { fromJava(ContentRepositoryFactory.INSTANCE, it) }
    viewModel<UpcomingShowsViewModel> { fromJava(AccountViewModelFactory.INSTANCE, it) }
}
