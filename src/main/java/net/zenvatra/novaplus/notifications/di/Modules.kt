/*
 * Registers a single NotificationChannelCreator, built on the Android context, into
 * MessagingModule's own module. apply mutates and returns that same Module instance.
 */
package net.zenvatra.novaplus.notifications.di

import app.messaging.module.MessagingModule
import net.zenvatra.novaplus.notifications.channel.NotificationChannelCreator
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module

/** Push topics (app.messaging.module) and the notification channel. */
val notificationsModule: Module = MessagingModule.module.apply {
    single { NotificationChannelCreator(androidContext()) }
}
