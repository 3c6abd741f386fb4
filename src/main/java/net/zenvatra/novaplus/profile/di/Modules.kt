/*
 * Each definition is bound under the type in its angle brackets, so consumers must ask for that
 * type; SessionLogout, for example, is found only as ContentFeed. single gives one shared
 * ProfileRepository, factory a new instance per lookup, and viewModel one per owner. Parameterless
 * get() calls resolve by the constructor's parameter types.
 */
package net.zenvatra.novaplus.profile.di

import app.cache.subscription.UserSubscriptionViewModel
import app.cache.tvconnect.TvConnectViewModel
import app.data.remote.api.ContentSource
import app.data.remote.api.DeviceActivationRepositoryImpl
import app.data.remote.api.DeviceApi
import app.data.remote.api.DevicesRepositoryImpl
import app.devices.management.DeviceManagementViewModel
import app.download.ContentFeed
import app.download.Refreshable
import app.di.fromJava
import app.di.modules.CatalogViewModelFactory
import app.di.modules.DefaultDetailsFactory
import app.di.modules.SettingsStoreFactory
import app.profile.ProfileViewModel
import app.profile.settings.SettingsViewModel
import app.response.mapper.DeviceActivationMapper
import app.response.mapper.DevicesMapper
import app.session.SessionLogout
import kotlinx.coroutines.CoroutineScope
import net.zenvatra.novaplus.profile.ProfileRepository
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.module

/** Profile, settings, devices, subscription and TV connect. */
val profileModule: Module = module {
    // Needs a CoroutineScope registered under the AppCoroutineScope qualifier. Without it,
    // resolution fails when ProfileRepository is first requested.
    single { ProfileRepository(get(), get<CoroutineScope>(named("AppCoroutineScope"))) }
    factory<ContentFeed> { SessionLogout(get(), get<List<Refreshable>>(named("Logoutables"))) }
    // it holds the lookup's parameters, which are handed on to fromJava along with the factory
    // object.
    factory<DevicesMapper> { fromJava(DefaultDetailsFactory.INSTANCE, it) }
    factory<DeviceApi> { DevicesRepositoryImpl(get(), get()) }
    factory<DeviceActivationMapper> { fromJava(SettingsStoreFactory.INSTANCE, it) }
    factory<ContentSource> { DeviceActivationRepositoryImpl(get(), get()) }
    viewModel<ProfileViewModel> { fromJava(CatalogViewModelFactory.INSTANCE, it) }
    viewModel { SettingsViewModel(get()) }
    viewModel { DeviceManagementViewModel(get()) }
    viewModel { UserSubscriptionViewModel(get()) }
    viewModel { TvConnectViewModel(get()) }
}
