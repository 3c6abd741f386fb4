/*
 * Builds the user-agent string for media requests; JvmName lets Java callers reach it as a static
 * method of UserAgent.
 */
@file:JvmName("UserAgent")

package app.media.util

import android.content.Context
import android.os.Build

/** "<app name>/<version> (Linux;Android <release>) ExoPlayerLib/2.14.2", the user agent of media requests. */
fun Context.getUserAgent(): String {
    // Any lookup failure, or a null versionName, yields "?".
    val version = try {
        packageManager.getPackageInfo(packageName, 0).versionName
    } catch (e: Exception) {
        null
    } ?: "?"
    val name = applicationInfo.loadLabel(packageManager).toString()
    return "$name/$version (Linux;Android ${Build.VERSION.RELEASE}) ExoPlayerLib/2.14.2"
}
