/*
 * Stores the download quality and network restriction in SharedPreferences as enum names and reads
 * them back by matching those names, falling back to defaults. Restriction changes are exposed as
 * a flow that is backed by a preference listener. refresh clears every key in these preferences,
 * so both getters return their defaults afterwards.
 */
package app.data.user.repository

import android.content.SharedPreferences
import androidx.core.content.edit
import app.download.DownloadNetwork
import app.download.DownloadQuality
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.channels.sendBlocking
import kotlinx.coroutines.flow.callbackFlow

class UserSettingsRepositoryImpl(private val sharedPreferences: SharedPreferences) : DownloadStore {

    override fun setDownloadConfig(quality: DownloadQuality) {
        sharedPreferences.edit {
            putString(DOWNLOADS_QUALITY, quality.name)
        }
    }

    /**
     * A missing or unmatched name falls back to MAXIMUM, for example after refresh.
     */
    override fun getDownloadConfig() =
        DownloadQuality.values()
            .find { it.name == sharedPreferences.getString(DOWNLOADS_QUALITY, null) } ?: DownloadQuality.MAXIMUM

    override fun setCurrentDownload(downloadNetwork: DownloadNetwork) {
        sharedPreferences.edit {
            putString(DOWNLOADS_RESTRICTION, downloadNetwork.name)
        }
    }

    override fun getCurrentDownload() =
        DownloadNetwork.values()
            .find { it.name == sharedPreferences.getString(DOWNLOADS_RESTRICTION, null) } ?: DownloadNetwork.UNMETERED

    /**
     * Only later changes to the restriction key are emitted, not the current value, and a stored
     * name that matches no enum value throws.
     */
    override fun observeDownloadsNetworkRestriction() = callbackFlow{
        val listener = SharedPreferences.OnSharedPreferenceChangeListener { _, key ->
            if (DOWNLOADS_RESTRICTION == key) {
                sendBlocking(DownloadNetwork.values().find { it.name == sharedPreferences.getString(key, null) } ?: throw IllegalArgumentException("Unknown key: $key"))
            }
        }
        sharedPreferences.registerOnSharedPreferenceChangeListener(listener)
        // The listener stays registered until the collector cancels, and then it is removed here.
        awaitClose {
            sharedPreferences.unregisterOnSharedPreferenceChangeListener(listener)
        }
    }

    override fun refresh() {
        sharedPreferences.edit {
            clear()
        }
    }

    private companion object {
        const val DOWNLOADS_QUALITY = "downloads_quality"
        const val DOWNLOADS_RESTRICTION = "downloads_network_restriction"
    }
}
