/*
 * Builds the router screen's view with Anko: a frame layout holding a single VideoView, which is
 * kept in videoView for later use.
 */
package app.router;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.VideoView;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.anko.AnkoContext;
import org.jetbrains.anko._FrameLayout;
import org.jetbrains.anko.internals.AnkoInternals;

import s.a.a.c;
import s.a.a.d;

public final class RouterVideoLayout extends a0.a.a.a.b.b.a {
    /**
     * Null until b runs; it is then set to the same view that was added into the frame.
     */
    public VideoView videoView;

    public RouterVideoLayout(Context ctx) {
        super(ctx);
        Intrinsics.checkNotNullParameter(ctx, "context");
    }

    @Override
    public View b(AnkoContext<? extends Context> ankoContext) {
        Intrinsics.checkNotNullParameter(ankoContext, "ui");
        d viewGroupFactories = d.d_4;
        View frameView = d.a_5.invoke(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(ankoContext), 0));
        FrameLayout frameLayout = (_FrameLayout) frameView;
        frameLayout.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
        c viewFactories = c.j_2;
        // The child is created from the frame's own context and added to the frame before the
        // frame itself is added to the Anko context.
        View castVideo = c.i_2.invoke(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(frameLayout), 0));
        AnkoInternals.addView(frameLayout, castVideo);
        // The cast fails at runtime if the factory does not return a VideoView.
        this.videoView = (VideoView) castVideo;
        AnkoInternals.addView(ankoContext, frameView);
        return (FrameLayout) frameView;
    }
}
