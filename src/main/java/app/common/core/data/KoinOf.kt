package app.common.core.data

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoin
import org.koin.core.Koin

/** The Koin instance an Android component resolves from. */
fun koinOf(component: ComponentCallbacks): Koin = component.getKoin()
