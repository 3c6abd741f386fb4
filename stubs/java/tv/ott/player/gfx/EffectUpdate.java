// Stand-in: tv.ott.player.gfx.EffectUpdate, the GL-thread task that swaps the renderer's effect, releasing the one it replaces.
package tv.ott.player.gfx;

import tv.ott.player.gfx.effect.VideoEffect;

public final class EffectUpdate implements Runnable {
    private final GfxRenderer renderer;
    private final VideoEffect effect;

    public EffectUpdate(GfxRenderer renderer, VideoEffect effect) {
        this.renderer = renderer;
        this.effect = effect;
    }

    @Override
    public void run() {
        VideoEffect old = renderer.effect;
        if (old != null && old != effect) {
            old.release();
        }
        renderer.effect = effect;
    }
}
