/*
 * Shows video on an OpenGL surface drawn by a GfxRenderer, which holds the current effect, player
 * and surfaces. Effect changes are queued to the GL thread. setExoPlayer wires a player to the
 * renderer's surface on the calling thread, and onPause frees the renderer's resources.
 */
package com.evnorix.ottplayer.gfx;

import android.content.Context;
import android.opengl.GLSurfaceView;
import android.util.AttributeSet;
import android.view.Surface;

import tv.ott.player.gfx.EffectUpdate;
import tv.ott.player.gfx.GfxRenderer;
import tv.ott.player.gfx.GfxSurface;
import tv.ott.player.gfx.effect.VideoEffect;
import tv.ott.player.gfx.egl.GfxConfigChooser;
import tv.ott.player.gfx.egl.GfxContextFactory;

import x.g.b.b.c2;

public final class GfxSurfaceView extends GLSurfaceView {
    public final GfxRenderer renderer = new GfxRenderer(this);

    public final VideoEffect getEffect() {
        return renderer.effect;
    }

    public final c2 getExoPlayer() {
        return renderer.exoPlayer;
    }

    /**
     * queueEvent runs the update on the renderer thread, so the effect is swapped where the GL
     * context is current.
     */
    public final void setEffect(VideoEffect effect) {
        GfxRenderer renderer = this.renderer;
        renderer.view.queueEvent(new EffectUpdate(renderer, effect));
    }

    public final void setExoPlayer(c2 player) {
        GfxRenderer renderer = this.renderer;
        // A null player detaches the current one, calling J only when the current player's u is
        // the renderer's surface.
        if (player == null) {
            c2 current = renderer.exoPlayer;
            if (current != null) {
                Surface surface = renderer.surface;
                current.Y();
                if (surface != null && surface == current.u) {
                    current.J();
                }
            }
        }
        if (player != null) {
            Surface surface = renderer.surface;
            player.Y();
            player.Q();
            player.U(surface);
            int size;
            // Both arguments get the same value: 0 while the renderer has no surface, otherwise
            // -1.
            if (surface == null) {
                size = 0;
            } else {
                size = -1;
            }
            player.N(size, size);
        }
        // Stored last, so getExoPlayer returns the new player, or null, only after the wiring
        // above is done.
        renderer.exoPlayer = player;
    }

    public GfxSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setEGLContextFactory(new GfxContextFactory());
        setEGLConfigChooser(new GfxConfigChooser(0,0,0,0,0,0,0,127));
        // GLSurfaceView requires the context factory and config chooser to be set before
        // setRenderer.
        setRenderer(renderer);
    }

    @Override
    public void onPause() {
        super.onPause();
        // After the view pauses, the renderer's effect and surface texture are released, skipping
        // each one that is null.
        VideoEffect effect = renderer.effect;
        if (effect != null) {
            effect.release();
        }
        GfxSurface gfxSurface = renderer.gfxSurface;
        if (gfxSurface != null) {
            gfxSurface.texture.release();
        }
    }

}
