/*
 * Koin wiring with one repository factory and RentedViewModel, the view model built through
 * fromJava with its factory object.
 */
package net.zenvatra.novaplus.genres.di

import app.data.remote.api.RentedRepositoryImpl
import app.data.remote.api.SearchHistoryApi
import app.di.fromJava
import app.di.modules.GenreViewModelFactory
import app.rented.RentedViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module

/** Rented titles: GET rented. */
val genresDataModule: Module = module {
    // RentedRepositoryImpl is bound under the SearchHistoryApi type, so it is what every request
    // for SearchHistoryApi receives.
    factory<SearchHistoryApi> { RentedRepositoryImpl(get(), get()) }
}

val genresPresentationModule: Module = module {
    viewModel<RentedViewModel> { fromJava(GenreViewModelFactory.INSTANCE, it) }
}
