/*
 * Sends a single cast queue item to the client d, starting at the view's current content position.
 */
package app.cast.player;

import com.google.android.gms.cast.MediaQueueItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import x.g.b.e.d.c.k.d;

public final class QueueItemLoader extends Lambda<Unit> implements Function1<d, Unit> {

    public final MediaQueueItem item;
    public final OttPlayerView player;

    public QueueItemLoader(MediaQueueItem item, OttPlayerView player) {
        super(1);
        this.item = item;
        this.player = player;
    }

    @Override
    public Unit invoke(d remoteClient) {
        d remoteClient2 = remoteClient;
        // The start position is clamped to at least zero: a content position of -1 sends 0, while
        // 12000 is sent unchanged; the other arguments are 0, 0 and the view's emptyJson.
        remoteClient2.s(new MediaQueueItem[]{ this.item }, 0, 0,
                Math.max(this.player.getContentPosition(), 0L), OttPlayerView.emptyJson);
        return Unit.INSTANCE;
    }

}
