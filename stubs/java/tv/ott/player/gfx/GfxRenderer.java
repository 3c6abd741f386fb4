// Stand-in: tv.ott.player.gfx.GfxRenderer, the player SDK's GL video renderer, not rebuilt: it clears the view and gives the player no video surface, so video plays through the SDK's player view.
package tv.ott.player.gfx;

import android.opengl.GLES20;
import android.opengl.GLSurfaceView;
import android.view.Surface;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

import tv.ott.player.gfx.effect.VideoEffect;
import x.g.b.b.c2;

public final class GfxRenderer implements GLSurfaceView.Renderer {
    public final GLSurfaceView view;
    public VideoEffect effect;
    public c2 exoPlayer;
    public Surface surface;
    public GfxSurface gfxSurface;

    public GfxRenderer(GLSurfaceView view) {
        this.view = view;
    }

    @Override
    public void onSurfaceCreated(GL10 gl, EGLConfig config) {
    }

    @Override
    public void onSurfaceChanged(GL10 gl, int width, int height) {
        GLES20.glViewport(0, 0, width, height);
    }

    @Override
    public void onDrawFrame(GL10 gl) {
        GLES20.glClearColor(0f, 0f, 0f, 1f);
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
    }
}
