/*
 * MediaPlayer error callback that routes the same way as RouterCompletionListener, so a failed
 * video does not stop RouterActivity from moving on.
 */
package app.router;

import android.media.MediaPlayer;

import kotlin.jvm.internal.Intrinsics;

import net.zenvatra.novaplus.router.RouterActivity;

public final class RouterErrorListener implements MediaPlayer.OnErrorListener {
    public final RouterActivity router;

    public RouterErrorListener(RouterActivity routerActivity) {
        this.router = routerActivity;
    }

    @Override
    public final boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
        RouterActivity routerActivity = this.router;
        int defaultIndex = RouterActivity.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(routerActivity, "this$0");
        routerActivity.observeIntent(routerActivity.getIntent());
        // Returning true marks the error as handled, so MediaPlayer does not also call the
        // completion listener and observeIntent runs only once.
        return true;
    }
}
