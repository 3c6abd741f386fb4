/*
 * Answers every cache request with a member of the offline store's download cache, whatever media
 * source is asked for.
 */
package com.evnorix.ottplayer.offline

import app.player.model.MediaSource
import app.offline.OfflineStore
import com.google.android.exoplayer2.upstream.cache.Cache

internal class StreamCacheLookup(val manager: OfflineStore) : (MediaSource) -> Cache? {
    override fun invoke(p1: MediaSource): Cache? {
        return manager.downloadCache.a
    }
}
