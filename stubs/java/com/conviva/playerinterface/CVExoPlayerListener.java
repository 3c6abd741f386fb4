// Stand-in: com.conviva.playerinterface.CVExoPlayerListener (Conviva's ExoPlayer integration is not served): keeps
// the CDN server address resolved for the stream.
package com.conviva.playerinterface;

public class CVExoPlayerListener {
    private volatile String cdnServerIp;

    public void setCDNServerIP(String ip) {
        this.cdnServerIp = ip;
    }

    public String getCDNServerIP() {
        return cdnServerIp;
    }
}
