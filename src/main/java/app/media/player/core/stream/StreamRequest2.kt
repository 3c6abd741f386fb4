package app.media.player.core.stream

import android.net.Uri

/** A request of stream data: the address it loads. */
class StreamRequest2(@JvmField val uri: Uri)
