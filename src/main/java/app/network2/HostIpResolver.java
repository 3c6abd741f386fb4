/*
 * Resolves the host of a stream request's URI to an IP address on whatever thread runs it, then
 * hands the textual address to the listener as the CDN server IP. A failed lookup is swallowed, so
 * the listener is simply not called.
 */
package app.network2;

import com.conviva.playerinterface.CVExoPlayerListener;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.Objects;

import app.media.player.core.stream.StreamRequest2;

public final class HostIpResolver implements Runnable {
  public final CVExoPlayerListener listener;
  public final StreamRequest2 source;

  public HostIpResolver(CVExoPlayerListener listener, StreamRequest2 source) {
    this.listener = listener;
    this.source = source;
  }

  @Override public void run() {
    CVExoPlayerListener listener = this.listener;
    StreamRequest2 source = this.source;
    // A null listener fails here with NullPointerException before any lookup is attempted.
    Objects.requireNonNull(listener);
    try {
      InetAddress ipAddress = InetAddress.getByName(source.uri.getHost());
      if (ipAddress != null) {
        String ip = ipAddress.getHostAddress();
        ipAddress.getHostAddress();
        ipAddress.getHostName();
        if (ip != null && !ip.isEmpty()) {
          listener.setCDNServerIP(ip);
        }
      }
    } catch (UnknownHostException e) { }
  }
}
