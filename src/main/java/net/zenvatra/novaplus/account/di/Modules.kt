/*
 * Koin definitions for the account area. The data module is not a new module: apply adds to the
 * review module's existing Module object, so loading either reference brings in the same
 * definitions. Config provider, both auth APIs and the auth flow are singletons. The onboarding
 * repository and the view models are created anew for each request.
 */
package net.zenvatra.novaplus.account.di

import app.auth.flow.AuthFlow
import app.auth.flow.AuthFlowImpl
import app.auth.store.ConfigProvider
import app.core.common.screens.login.facebook.FacebookEmailViewModel
import app.core.common.screens.login.resetpassword.ResetPasswordViewModel
import app.login.register.RegisterViewModel
import app.login.ui.LoginViewModel
import app.network.auth.AuthApiFactory
import app.onboarding.data.OnboardingRepository
import app.onboarding.ui.OnboardingViewModel
import app.review.di.ReviewModule
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.module

/**
 * The user, user settings, preferences and review tracker (app.review.di), with the session's
 * credentials and the sign-in flows.
 */
val accountDataModule: Module = ReviewModule.review_module.module.apply {
    single { ConfigProvider(androidContext()) }
    // These two singles differ only in the named exception mapper they request. Each name must be
    // bound somewhere, or resolution fails the first time that API is requested.
    single { AuthApiFactory.orange(get(), get(named("exception_mapper_orange"))) }
    single { AuthApiFactory.telekom(get(), get(named("exception_mapper_telekom"))) }
    // All five dependencies are resolved by type alone, so each type needs an unnamed binding.
    single<AuthFlow> { AuthFlowImpl(get(), get(), get(), get(), get()) }
    factory { OnboardingRepository(get()) }
}

/** Onboarding, login (e-mail, Telekom), registration, Facebook e-mail and password reset. */
val accountPresentationModule: Module = module {
    viewModel { OnboardingViewModel(get()) }
    // Gets its one dependency, plus null and 2 passed as written. app.login.auth.LoginViewModel on
    // the next line is a different class that shares the simple name.
    viewModel { LoginViewModel(get(), null, 2) }
    viewModel { app.login.auth.LoginViewModel(get()) }
    viewModel { RegisterViewModel(get()) }
    viewModel { FacebookEmailViewModel(get()) }
    viewModel { ResetPasswordViewModel(get()) }
}
