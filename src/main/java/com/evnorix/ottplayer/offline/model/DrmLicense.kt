/*
 * Pairs a stored DRM license blob with the DRM data it belongs to and an enabled flag, and can be
 * written to and rebuilt from a Parcel. requestLicense passes the DRM data and a
 * LicenseRemainingTime wrapping this object to the download helper of the context's OfflineStore,
 * and returns the DownloadSchedule it gets back. createFromParcel must read the fields in the
 * order that writeToParcel writes them.
 */
package com.evnorix.ottplayer.offline.model

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import app.player.core.nova.fade.writeTo
import app.offline.OfflineStore
import app.download.state.DownloadSchedule
import app.offline.drm.LicenseRemainingTime
import com.evnorix.ottplayer.MediaProvider

class DrmLicense(val license:ByteArray,
                 val drmData:MediaProvider.DrmData,
                 var enabled:Boolean = false) : Parcelable{

    fun requestLicense(context: Context): DownloadSchedule{
        val downloadHelper = OfflineStore.get(context).downloadHelper
        return downloadHelper.makeRequest(drmData,
            LicenseRemainingTime(this)
        )
    }

    override fun describeContents() = 0
    override fun writeToParcel(out: Parcel, flags: Int) {
        // A leading int that createFromParcel reads and discards.
        out.writeInt(1)
        out.writeByteArray(license)
        out.writeParcelable(drmData,flags)
        // createFromParcel reads this flag back as an int, where any nonzero value means true.
        out.writeTo(enabled)
    }

    companion object CREATOR: Parcelable.Creator<DrmLicense> {
        override fun createFromParcel(parcel: Parcel): DrmLicense {
            // Consumes the leading int so that the reads after it line up with what was written.
            parcel.readInt()
            return DrmLicense(
                parcel.createByteArray()!!,
                parcel.readParcelable<MediaProvider.DrmData>(MediaProvider.DrmData::class.java.classLoader)!!,
                parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<out DrmLicense?> = arrayOfNulls(size)
    }
}
