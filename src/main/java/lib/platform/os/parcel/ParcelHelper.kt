/*
 * Reads one int from the parcel and treats only the value 1 as true.
 */
package lib.platform.os.parcel

import android.os.Parcel

/** Reads values written with the player's parcel helpers (booleans travel as ints: 1, 0, or -1 for null). */
object ParcelHelper {
    @JvmStatic
    fun readBoolean(parcel: Parcel): Boolean = parcel.readInt() == 1
}
