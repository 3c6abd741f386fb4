/*
 * An OkHttp interceptor that stamps the same identity headers on every outgoing request. All
 * values, deviceName included, are fixed when the instance is built. One instance therefore sends
 * identical headers for its whole lifetime, and a renamed device shows up only in a new instance.
 */
package app.network.interceptors

import android.content.Context
import android.os.Build
import android.provider.Settings
import app.config.Environment
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Identifies the app and the device on every request: device id and name, app version, API key
 * and backend environment go out as headers.
 */
class ApiInfo(
    context: Context,
    private val deviceId: String,
    private val versionName: String,
    private val versionCode: Int,
    private val apiKey: String,
    private val environment: Environment
) : e0.a0_2 {

    /**
     * Read once. It is the user-set device name from Settings.Global if there is one, otherwise
     * manufacturer and model joined by a space. If both of those are blank, the join gives " ",
     * which is blank, so "Android" is used. Example: manufacturer M and model X give "M X".
     */
    private val deviceName: String =
        Settings.Global.getString(context.contentResolver, Settings.Global.DEVICE_NAME)
            ?: listOfNotNull(Build.MANUFACTURER, Build.MODEL).joinToString(" ").ifBlank { "Android" }

    override fun intercept(chain: Interceptor.Chain): Response {
        // header() replaces any value the request already has under that name rather than adding a
        // second one. X-Api-Key is left out entirely when apiKey is empty. The environment is sent
        // as its enum name in lower case.
        val request = chain.request().newBuilder()
            .header("DeviceId", deviceId)
            .header("DeviceName", deviceName)
            .header("Platform", "android")
            .header("VersionName", versionName)
            .header("VersionCode", versionCode.toString())
            .header("Environment", environment.name.lowercase())
            .apply { if (apiKey.isNotEmpty()) header("X-Api-Key", apiKey) }
            .build()
        // The rewritten request goes on, and the response comes back unchanged.
        return chain.proceed(request)
    }
}
