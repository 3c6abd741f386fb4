/*
 * Adds the backend environment as a single, and two interceptors registered under names, to the
 * network module's existing Module object.
 */
package net.zenvatra.novaplus.network

import app.config.Environment
import app.network.di.NetworkModule
import app.network.interceptors.AuthInterceptor
import app.network.interceptors.LogoutInterceptor
import org.koin.core.module.Module
import org.koin.core.qualifier.named

/**
 * OkHttp, Moshi, Retrofit and ApiService (app.network.di), with the backend environment ApiInfo
 * sends and the two named interceptors the client and the call adapter chain ask for.
 */
val networkModule: Module = NetworkModule.networkModule.module.apply {
    single { Environment.PRODUCTION }
    // The qualifier strings must match the names the consumers request, and the declared types
    // e0.a0_2 and y.a.b.d.b_2 decide which requests each binding satisfies.
    single<e0.a0_2>(named("AuthInterceptor")) { AuthInterceptor(get()) }
    single<y.a.b.d.b_2>(named("LogoutInterceptor")) { LogoutInterceptor(get()) }
}
