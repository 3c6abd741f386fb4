/*
 * A contract for starting and stopping network monitoring, receiving callbacks when a network
 * becomes available or is lost, and reading the current status.
 */
package app.media.delegate;

public interface NetworkMonitor {
    void onNetworkAvailable(s.e.a.d networkInfo);

    void onNetworkLost(s.e.a.d networkInfo);

    void startMonitoring();

    void stopMonitoring();

    s.e.a.g getStatus();

    enum NetworkType {
        MOBILE_DATA,
        WIFI
    }
}
