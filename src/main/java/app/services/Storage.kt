package app.services

import android.content.Context

/** StorageApi on the application's context. */
class Storage(val context: Context) : StorageApi
