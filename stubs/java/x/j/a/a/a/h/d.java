// Stand-in: com.mux.stats.sdk.core.model.CustomerData under its R8 name (Mux is not served): the player, video and
// view data of one tracked playback.
package x.j.a.a.a.h;

public class d {
    public final e playerData;
    public final f videoData;
    public final Object viewData;

    public d(e playerData, f videoData, Object viewData) {
        this.playerData = playerData;
        this.videoData = videoData;
        this.viewData = viewData;
    }
}
