package app.review

import android.content.Context
import org.koin.android.ext.koin.androidContext
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

/** org.koin.core.qualifier.named(String) */
fun named(name: String): Qualifier = org.koin.core.qualifier.named(name)

/** org.koin.android.ext.koin.androidContext(): the application context the user defaults are read from. */
fun Scope.userDefaults(): Context = androidContext()
