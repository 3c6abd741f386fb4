/*
 * Koin definitions for movie and show detail. Mappers and sources are factories whose dependencies
 * are resolved by type. Each of the two view models is built with the Content supplied as a
 * parameter, a new DownloadErrorHandler and the scope registered under AppCoroutineScope.
 */
package net.zenvatra.novaplus.detail.di

import app.content.source.MovieDetailSource
import app.content.source.MovieDetailSourceImpl
import app.content.source.ShowDetailSource
import app.content.source.ShowDetailSourceImpl
import app.detail.mapper.MovieDetailMapper
import app.detail.mapper.MovieDetailMapperImpl
import app.detail.mapper.ProductionInfoMapper
import app.detail.mapper.ProductionInfoMapperImpl
import app.detail.mapper.ShowDetailMapper
import app.detail.mapper.ShowDetailMapperImpl
import app.detail.movie.MovieDetailViewModel
import app.detail.show.ShowDetailViewModel
import app.download.stream.DownloadErrorHandler
import d0.a.e0_2
import kotlinx.coroutines.CoroutineScope
import net.zenvatra.novaplus.domain.Content
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.module

/** Movie and show detail: GET movie/{id} and tvshow/{id}, and their view models (parameter: the content). */
val detailModule: Module = module {
    factory<ProductionInfoMapper> { ProductionInfoMapperImpl() }
    factory<MovieDetailMapper> { MovieDetailMapperImpl(get(), get(), get(), get()) }
    factory<ShowDetailMapper> { ShowDetailMapperImpl(get(), get(), get(), get(), get()) }
    factory<MovieDetailSource> { MovieDetailSourceImpl(get(), get()) }
    factory<ShowDetailSource> { ShowDetailSourceImpl(get(), get()) }
    // The named scope is resolved as CoroutineScope and cast to e0_2; if the bound object is not
    // an e0_2, the cast throws ClassCastException when the view model is created. The trailing 0
    // is passed as written.
    viewModel { (content: Content) ->
        MovieDetailViewModel(get(), get(), get(), get(), get(), DownloadErrorHandler(), content,
            get<CoroutineScope>(named("AppCoroutineScope")) as e0_2, 0)
    }
    viewModel { (content: Content) ->
        ShowDetailViewModel(get(), get(), get(), get(), get(), DownloadErrorHandler(), content,
            get<CoroutineScope>(named("AppCoroutineScope")) as e0_2)
    }
}
