/*
 * Thin extensions that the offline provider uses for collections, parcels, URIs and logging. Most
 * wrap one standard call, and findProvider delegates to CollectionUtils.
 */
package app.ott.core.util.collections

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import app.nova.fade.CollectionUtils
import com.evnorix.ottplayer.MediaProvider
import timber.log.Timber

// Small collection, parcel and URI helpers of the offline media provider.

fun <T> MutableCollection<in T>.addElement(element: T): Boolean = add(element)

/**
 * Returns false when the element was not present.
 */
fun <T> MutableCollection<in T>.removeElement(element: T): Boolean = remove(element)

/**
 * The ArrayList is new, but its elements are the same objects as the array's.
 */
fun <T> Array<out T>.toArrayList(): ArrayList<T> = arrayListOf(*this)

/** The provider (or a provider wrapped inside one) that plays the given content id. */
fun <T : MediaProvider> Iterable<T>.findProvider(contentId: String): T? =
    CollectionUtils.findProvider(this, contentId)

/** The URI a download request was made for this stream URL. */
fun String.toContentUri(): Uri = Uri.parse(this)

fun logError(error: Throwable) {
    Timber.e(error)
}

fun Parcel.writeBooleanValue(value: Boolean) {
    writeInt(if (value) 1 else 0)
}

/**
 * Any non-zero int reads as true, so it pairs with the 1 and 0 that writeBooleanValue writes.
 */
fun Parcel.readBooleanValue(): Boolean = readInt() != 0

fun Parcel.writeParcelableValue(value: Parcelable?) {
    writeParcelable(value, 0)
}

/** Long.MIN_VALUE stands for null. */
fun Parcel.readNullableLong(): Long? = readLong().takeIf { it != Long.MIN_VALUE }
