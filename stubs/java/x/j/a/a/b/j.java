// Stand-in: com.mux.stats.sdk.muxstats.MuxStatsExoPlayer under its R8 name (Mux is not served). Each tracker opens
// a stats session in app.stats.sdk.core.data.ComponentRegistry under config.key, where beacons are kept (no Mux
// collector is reachable); K() = release, x_3 = screen size in dp (i = width, j = height), j(px) = px to dp, n =
// the player view.
package x.j.a.a.b;

import android.content.Context;
import android.view.View;

import java.lang.ref.WeakReference;
import java.util.UUID;

import app.stats.sdk.core.data.ComponentRegistry;
import app.stats.sdk.core.data.StatsSession;

public class j {
    public final Config config;
    public final ScreenData x_3 = new ScreenData();
    public WeakReference<View> n;
    public final x.g.b.b.c2 player;
    public final String playerName;
    public final x.j.a.a.a.h.d customerData;
    private final float density;

    public j(Context context, x.g.b.b.c2 player, String playerName, x.j.a.a.a.h.d customerData) {
        // Unlike Mux's tracker, which listens to the player's events, this stub only keeps the
        // player and its name.
        this.player = player;
        this.playerName = playerName;
        this.customerData = customerData;
        this.density = context.getResources().getDisplayMetrics().density;
        String environmentKey = customerData.playerData == null ? null : customerData.playerData.a.values.get("ake");
        this.config = new Config(UUID.randomUUID().toString(), environmentKey);
        ComponentRegistry.INSTANCE.getSessions().put(config.key, new StatsSession(config.endpoint));
    }

    public int j(int pixels) {
        return (int) Math.ceil(pixels / density);
    }

    public void K() {
        ComponentRegistry.INSTANCE.getSessions().remove(config.key);
        n = null;
    }

    public static class Config {
        public final String key;
        public final String endpoint;

        Config(String key, String environmentKey) {
            this.key = key;
            this.endpoint = environmentKey == null || environmentKey.isEmpty()
                    ? "img.litix.io" : environmentKey + ".litix.io";
        }
    }

    public static class ScreenData {
        public int i;
        public int j;
    }
}
