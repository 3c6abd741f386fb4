/*
 * Stores a value of type g made by applying one of two d settings to g.L(), picking the setting by
 * whether any network is Wi-Fi. onNetworkAvailable replaces mobileDuration and onNetworkLost
 * replaces wifiDuration. stopMonitoring computes and stores the value, startMonitoring clears it,
 * and getStatus returns it, so it stays null until stopMonitoring first runs.
 */
package app.media.delegate

import android.content.Context
import android.net.ConnectivityManager
import s.e.a.d
import s.e.a.g
import s.e.a.x.j

public class CacheManager(context: Context) : NetworkMonitor {

    private val appContext = context
    private var cachedValue: g? = null

    var wifiDuration: d
    var mobileDuration: d

    init {
        wifiDuration = d.f(10800L)
        mobileDuration = d.f(1800L)
    }

    override fun onNetworkAvailable(duration: d) {
        mobileDuration = duration
    }

    override fun onNetworkLost(duration: d) {
        wifiDuration = duration
    }

    override fun startMonitoring() {
        cachedValue = null
    }

    override fun stopMonitoring() {

        val now = g.L()

        val manager: ConnectivityManager =
            appContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

        val networks = manager.getAllNetworks()
        var haveWifi = false;

        // The loop stops at the first Wi-Fi network and skips networks whose info is null; if none
        // is found, wifiDuration is used.
        for (net in networks) {
            val wifi = manager.getNetworkInfo(net)

            if (wifi != null && wifi.getType() == ConnectivityManager.TYPE_WIFI) {
                haveWifi = true
                break
            }
        }

        // On Wi-Fi the duration set through onNetworkAvailable applies, otherwise the one set through onNetworkLost
        val period: j = if (haveWifi) mobileDuration else wifiDuration
        cachedValue = period.a(now) as g
    }

    override fun getStatus(): g? {

        return cachedValue
    }

}
