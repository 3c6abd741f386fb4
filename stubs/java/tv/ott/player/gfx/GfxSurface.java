// Stand-in: tv.ott.player.gfx.GfxSurface, the GL renderer's video texture; holds the SurfaceTexture the player would draw on.
package tv.ott.player.gfx;

import android.graphics.SurfaceTexture;

public final class GfxSurface {
    public final SurfaceTexture texture;

    public GfxSurface(SurfaceTexture texture) {
        this.texture = texture;
    }
}
