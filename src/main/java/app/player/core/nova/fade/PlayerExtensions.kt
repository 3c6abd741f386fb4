/*
 * Collection, parcel and latch helpers for the player. withLatch blocks its calling thread until
 * the latch count falls to zero.
 */
package app.player.core.nova.fade

import android.os.Parcel
import app.media.CountLatch

/** Adds [listener] to a listener collection the player hands out read-only. */
fun <T> Collection<T>.addListener(listener: T): Boolean = (this as MutableCollection<T>).add(listener)

/** Removes [listener] from a listener collection the player hands out read-only. */
fun <T> Collection<T>.removeListener(listener: T): Boolean = (this as MutableCollection<T>).remove(listener)

fun <T> T.asList(): List<T> = listOf(this)

fun <T> Array<out T>.toArrayList(): ArrayList<T> = arrayListOf(*this)

/** Writes a boolean as an int (1 or 0). */
fun Parcel.writeTo(value: Boolean) = writeInt(if (value) 1 else 0)

/** Writes [value] with no flags. */
fun Parcel.writeParcelable(value: android.os.Parcelable?) = writeParcelable(value, 0)

/** Runs [block] with a latch of [count] and waits until the latch has been released [count] times. */
fun withLatch(count: Int, block: (CountLatch) -> Unit) {
    val latch = CountLatch(count)
    // The block runs while holding the latch's monitor. wait releases the monitor while it waits,
    // and the loop rechecks count after every wakeup, so a count of 0 or less skips waiting.
    synchronized(latch) {
        block(latch)
        while (latch.count > 0) {
            (latch as Object).wait()
        }
    }
}
