/*
 * Refreshes the view's cast player if one is set; CastPollingTask posts it repeatedly.
 */
package app.cast.player;

import app.cast.media.CastPlayer;
import app.nova.fade.CollectionUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CastStopTask extends Lambda<Unit> implements Function0<Unit> {

    public final OttPlayerView player;

    public CastStopTask(OttPlayerView player) {
        super(0);
        this.player = player;
    }

    @Override
    public Unit invoke() {
        // Any Throwable from the lookup or the refresh is reported through CollectionUtils and
        // swallowed, so one failed refresh does not end later polls or escape to whatever runs
        // this task.
        try {
            CastPlayer castPlayer = this.player.getCastPlayer();
            if (castPlayer != null)
                castPlayer.refresh();
        } catch (Throwable t) {
            CollectionUtils.reportError(t);
        }

        return Unit.INSTANCE;
    }

}
