/*
 * Nullable Int, Long and Boolean reads and writes on Parcel, plus element removal, each a one-line
 * extension. Reads must match writes in order and type, because a Parcel holds no field names.
 */
package app.nova.fade

import android.os.Parcel

// In-house Parcel helpers for nullable values. A null Int is written as Int.MIN_VALUE and a null Long as
// Long.MIN_VALUE, so those exact values read back as null; Booleans go through CollectionUtils (-1 null, 0, 1).

fun Parcel.writeIntObj(value: Int?) = writeInt(value ?: Int.MIN_VALUE)

fun Parcel.writeBooleanObj(value: Boolean?) = CollectionUtils.writeBoolean(this, value)

fun Parcel.optionalInt(): Int? = readInt().takeIf { it != Int.MIN_VALUE }

fun Parcel.optionalLong(): Long? = readLong().takeIf { it != Long.MIN_VALUE }

fun Parcel.optionalBool(): Boolean? = CollectionUtils.readBooleanOrNull(this)

/**
 * Removal goes through CollectionUtils.removeListener and returns its result.
 */
fun <T> MutableCollection<T>.removeElement(element: T): Boolean = CollectionUtils.removeListener(this, element)
