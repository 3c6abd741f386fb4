// Stand-in: tv.ott.player.gfx.effect.VideoEffect, an effect of the SDK's GL video renderer.
package tv.ott.player.gfx.effect;

public interface VideoEffect {
    void release();
}
