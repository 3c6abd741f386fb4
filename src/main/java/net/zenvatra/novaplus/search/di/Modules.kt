/*
 * SearchMapper and SearchViewModel come from fromJava, given a factory object and the lookup's
 * parameters. RecentSearchApi is a new SearchRepositoryImpl per lookup, built from two
 * dependencies resolved by type.
 */
package net.zenvatra.novaplus.search.di

import app.data.remote.api.RecentSearchApi
import app.data.remote.api.SearchRepositoryImpl
import app.di.fromJava
import app.di.modules.HomeViewModelFactory
import app.di.modules.ProfileRepositoryFactory
import app.response.mapper.SearchMapper
import app.search.SearchViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module

/** Search: GET search and POST recent-search. */
val searchModule: Module = module {
    factory<SearchMapper> { fromJava(ProfileRepositoryFactory.INSTANCE, it) }
    factory<RecentSearchApi> { SearchRepositoryImpl(get(), get()) }
    viewModel<SearchViewModel> { fromJava(HomeViewModelFactory.INSTANCE, it) }
}
