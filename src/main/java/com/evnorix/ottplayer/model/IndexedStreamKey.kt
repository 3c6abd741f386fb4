package com.evnorix.ottplayer.model

/**
 * A downloaded track: [streamIndex] is the position of its stream among the provider's streams, the
 * other three are the ExoPlayer StreamKey (period, group, track) inside that stream.
 */
data class IndexedStreamKey(
    val streamIndex: Int,
    val periodIndex: Int,
    val groupIndex: Int,
    val trackIndex: Int,
)
