@file:JvmName("e")

package c0.x.c

import java.util.Arrays

/**
 * Shared result for collections without elements.
 */
@JvmField
public val a: Array<Any?> = arrayOfNulls<Any?>(0)

/**
 * Returns an array containing all the elements of [collection].
 *
 * The array is sized from the collection's size and is grown or trimmed
 * when the iterator yields a different number of elements.
 */
public fun a(collection: Collection<*>): Array<Any?> {
    // The collection's size is only a starting estimate. The iterator decides the final length, so
    // a collection that changes while being copied still gives an array matching what was
    // iterated.
    val size = collection.size
    if (size != 0) {
        val iterator = collection.iterator()
        // A non-zero size with an iterator that yields nothing falls through to the shared empty
        // array.
        if (iterator.hasNext()) {
            var array = arrayOfNulls<Any?>(size)
            var index = 0
            while (true) {
                array[index++] = iterator.next()
                if (index >= array.size) {
                    if (!iterator.hasNext())
                        return array
                    // Grows by about 1.5 times, for example 10 to 15. The unsigned shift keeps an
                    // overflowed sum non-negative, though it may then be no larger than index.
                    var newLen = index * 3 + 1 ushr 1
                    // When growth no longer increases the length, cap at MAX_ARRAY_SIZE. Already
                    // at the cap means nothing larger can be allocated.
                    if (newLen <= index) {
                        if (index >= MAX_ARRAY_SIZE) throw OutOfMemoryError()
                        newLen = MAX_ARRAY_SIZE
                    }
                    array = Arrays.copyOf(array, newLen)
                } else if (!iterator.hasNext()) {
                    // Fewer elements than the size reported, so trim to the count actually stored.
                    return Arrays.copyOf(array, index)
                }
            }
        }
    }
    return a
}

/**
 * Returns an array containing all the elements of [collection] using the provided [array] as storage,
 * or allocates a new array if its size is not enough.
 *
 * If [collection] has more elements than the size of the provided [array], the function allocates
 * a new array of the same runtime type using reflection.
 *
 * If [collection] has less elements than the size of the provided [array],
 * then the element in the [array] with index equal to the size of the collection is nulled out to mark the end of the collection.
 *
 * @param array the array to be filled with the elements of [collection].
 */
public fun b(collection: Collection<*>, array: Array<Any?>): Array<Any?> {
    val size = collection.size
    if (size == 0) {
        // Empty collection: the first slot is nulled to mark the end, matching the partly filled
        // case below.
        if (array.size > 0) array[0] = null
        return array
    }
    val iterator = collection.iterator()
    if (!iterator.hasNext()) {
        if (array.size > 0) array[0] = null
        return array
    }
    var result = if (size <= array.size) {
        array
    } else {
        // Keeps the runtime component type of the caller's array, so the result can still be cast
        // to that array type.
        java.lang.reflect.Array.newInstance(array.javaClass.componentType, size) as Array<Any?>
    }
    var index = 0
    while (true) {
        result[index++] = iterator.next()
        if (index >= result.size) {
            if (!iterator.hasNext())
                return result
            var newLen = index * 3 + 1 ushr 1
            if (newLen <= index) {
                if (index >= MAX_ARRAY_SIZE) throw OutOfMemoryError()
                newLen = MAX_ARRAY_SIZE
            }
            result = Arrays.copyOf(result, newLen)
        } else if (!iterator.hasNext()) {
            // The terminator is written only when the caller's array is reused. A grown copy is
            // trimmed instead.
            if (result === array) {
                array[index] = null // null-terminate
                return array
            }
            return Arrays.copyOf(result, index)
        }
    }
}

/**
 * The maximum size of array to allocate.
 */
private const val MAX_ARRAY_SIZE: Int = Int.MAX_VALUE - 2
