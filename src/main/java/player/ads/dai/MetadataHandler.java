/*
 * Relays timed metadata from the player to IMA for a DaiController. The controller's requestStream
 * registers it on the player and reset removes it; for each metadata entry, qualifying ID3 text
 * frames and event messages are turned into strings and passed to onUserTextReceived on every
 * callback in the controller's callbacks list.
 */
package player.ads.dai;

import app.collections.i;

import com.google.ads.interactivemedia.v3.api.player.VideoStreamPlayer;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.metadata.emsg.EventMessage;
import com.google.android.exoplayer2.metadata.id3.TextInformationFrame;

import java.nio.charset.Charset;

import x.g.b.b.r2.e;

public final class MetadataHandler implements e {
    public final DaiController controller;

    @Override
    public final void v(Metadata metadata) {
        DaiController daiController = this.controller;
        i.e(daiController, "");
        i.e(metadata, "metadata");
        int length = metadata.length();
        // Entries are handled in order; types other than TextInformationFrame and EventMessage are
        // skipped.
        for (int index = 0; index < length; index++) {
            Metadata.Entry entry = metadata.get(index);
            i.d(entry, "metadata[i]");
            if (entry instanceof TextInformationFrame) {
                TextInformationFrame textInformationFrame = (TextInformationFrame) entry;
                if (!"".equals(textInformationFrame.id)) {
                    continue;
                } else {
                    for (VideoStreamPlayer.VideoStreamPlayerCallback videoStreamPlayerCallback : daiController.callbacks) {
                        videoStreamPlayerCallback.onUserTextReceived(textInformationFrame.value);
                    }
                }
            } else if (entry instanceof EventMessage) {
                EventMessage eventMessage = (EventMessage) entry;
                // The event message payload bytes are decoded with the charset held in c0.d0.a.b,
                // and the whole string goes to each callback.
                byte[] bArr = eventMessage.messageData;
                i.d(bArr, "entry.messageData");
                Charset charset = c0.d0.a.b;
                String str = new String(bArr, charset);
                for (VideoStreamPlayer.VideoStreamPlayerCallback videoStreamPlayerCallback2 : daiController.callbacks) {
                    videoStreamPlayerCallback2.onUserTextReceived(str);
                }
            }
        }
    }

    public MetadataHandler(DaiController daiController) {
        this.controller = daiController;
    }
}
