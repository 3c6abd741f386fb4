/*
 * Adds to the player module's existing Module object in place: a logging event tracker and a
 * WorkManager singleton obtained from the application context.
 */
package net.zenvatra.novaplus.kids.di

import app.player.di.PlayerModules
import app.ui.extensions.EventTracker
import app.ui.extensions.LoggingEventTracker
import androidx.work.WorkManager
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module

/** The player's services (app.player.di): heartbeats, stream controller, analytics collectors, network monitor. */
val kidsModule: Module = PlayerModules.playerModule.module.apply {
    // Bound as EventTracker, so every EventTracker request receives the logging implementation.
    single<EventTracker> { LoggingEventTracker() }
    // The work queue the offline heartbeats are synced through (TrackPlaybackRepositoryImpl).
    single { WorkManager.getInstance(androidContext()) }
}
