/*
 * Contract for a bitmap cache keyed by image URL, with preloading, lookup and pruning.
 */
package com.dorsalin.sdk.repository

import android.graphics.Bitmap

internal interface InAppMessageBitmapCache {
    fun preload(imageUrl: String?, onFinished: ((Boolean) -> Unit)? = null)
    fun has(url: String): Boolean
    fun get(url: String): Bitmap?
    fun clearExcept(urls: List<String>)
}
