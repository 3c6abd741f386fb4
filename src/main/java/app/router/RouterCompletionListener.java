/*
 * MediaPlayer callback that makes the given RouterActivity route when playback ends, by re-running
 * observeIntent on its current Intent.
 */
package app.router;

import android.media.MediaPlayer;

import kotlin.jvm.internal.Intrinsics;

import net.zenvatra.novaplus.router.RouterActivity;

public final class RouterCompletionListener implements MediaPlayer.OnCompletionListener {
    public final RouterActivity router;

    public RouterCompletionListener(RouterActivity routerActivity) {
        this.router = routerActivity;
    }

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        RouterActivity routerActivity = this.router;
        int defaultIndex = RouterActivity.DEFAULT_INDEX;
        // The router is null-checked here, at callback time, not in the constructor.
        Intrinsics.checkNotNullParameter(routerActivity, "this$0");
        routerActivity.observeIntent(routerActivity.getIntent());
    }
}
