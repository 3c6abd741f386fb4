/*
 * Koin definitions for browse-all. The converter and the repository are factories, so each
 * injection gets fresh instances, and the view model is built with a FilterSettings passed in by
 * the caller.
 */
package net.zenvatra.novaplus.browse.di

import app.browseall.browse.BrowseAllViewModel
import app.browseall.converter.CategoryContentConverter
import app.browseall.repository.CategoryContentRepository
import app.browseall.repository.CategoryContentRepositoryImpl
import net.zenvatra.novaplus.domain.FilterSettings
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module

/** The filtered listing: GET content/filter. */
val browseDataModule: Module = module {
    factory { CategoryContentConverter(get()) }
    factory<CategoryContentRepository> { CategoryContentRepositoryImpl(get(), get()) }
}

/** Browse all, with the filter it was opened with as its parameter. */
val browsePresentationModule: Module = module {
    // The caller must supply FilterSettings as a parameter, for instance with parametersOf;
    // otherwise the destructuring fails when the view model is created.
    viewModel { (filterSettings: FilterSettings) -> BrowseAllViewModel(get(), filterSettings) }
}
