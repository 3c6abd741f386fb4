/*
 * Koin wiring that adds to the app module's existing Module object through apply, so every
 * definition here also belongs to AppModule.appModule's module. Most bindings are built through
 * fromJava with a factory object and the call's parameters. The repository and two view models are
 * constructed directly.
 */
package net.zenvatra.novaplus.home.di

import app.consent.form.ConsentFormLoader
import app.data.remote.api.OverviewRepositoryImpl
import app.data.remote.api.ProfileApi
import app.di.AppModule
import app.di.fromJava
import app.di.modules.ContentDetailsFactory
import app.di.modules.DeepLinkViewModelFactory
import app.di.modules.SearchHistoryFactory
import app.di.modules.SubscriptionRepositoryFactory
import app.overview.ContentCache
import app.overview.OverviewViewModel
import app.response.mapper.OverviewMapper
import app.viewmodel.NoticeViewModel
import app.viewmodel.PlaybackViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.core.qualifier.named

/**
 * The app module (app.di: router, configuration strings, tracker, app coroutine scope) with the
 * home screen (Overview) and the view models every screen shares.
 */
val homeModule: Module = AppModule.appModule.module.apply {
    // A single keeps one consent form loader for the whole Koin context, while the other
    // definitions here are created per request.
    single<ConsentFormLoader> { fromJava(ContentDetailsFactory.INSTANCE, it) }
    factory<ContentCache> { fromJava(SearchHistoryFactory.INSTANCE, it) }
    factory<OverviewMapper> { fromJava(SubscriptionRepositoryFactory.INSTANCE, it) }
    // OverviewRepositoryImpl is bound as ProfileApi, so requests for ProfileApi receive it.
    factory<ProfileApi> { OverviewRepositoryImpl(get(), get()) }
    viewModel<OverviewViewModel> { fromJava(DeepLinkViewModelFactory.INSTANCE, it) }
    viewModel { PlaybackViewModel() }
    viewModel { NoticeViewModel(get()) }
}
