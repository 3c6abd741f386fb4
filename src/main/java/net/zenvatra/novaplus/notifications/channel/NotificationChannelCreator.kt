package net.zenvatra.novaplus.notifications.channel

import android.content.Context

/** Holds the context the app's notification channels are created with. */
class NotificationChannelCreator(val context: Context)
