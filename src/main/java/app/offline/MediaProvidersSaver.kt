/*
 * Serializes the store's current providers into a parcel as a Parcelable array, then passes the
 * raw parcel bytes to the store's writeProviders to be stored encrypted.
 */
package app.offline

import android.os.Parcel
import com.evnorix.ottplayer.offline.StoredMediaProvider

class MediaProvidersSaver(private val store: OfflineStore) : Runnable {
    override fun run() {
        val parcel = Parcel.obtain()
        parcel.writeParcelableArray(store.getProviders().toTypedArray<StoredMediaProvider>(), 0)

        val bytes = parcel.marshall()
        parcel.recycle()

        store.writeProviders(bytes)
    }
}
