package app.media

import android.content.Context
import androidx.core.net.toUri
import app.media.http.HttpDataSourceFactory
import app.media.player.PlayerTypeMapper
import app.player.model.MediaSource
import app.player.model.MediaType
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory
import com.google.android.exoplayer2.offline.StreamKey
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.source.dash.DashMediaSource
import com.google.android.exoplayer2.source.dash.DefaultDashChunkSource
import com.google.android.exoplayer2.source.hls.HlsMediaSource
import com.google.android.exoplayer2.upstream.DataSource
import com.evnorix.ottplayer.MediaProvider
import com.evnorix.ottplayer.model.IndexedStreamKey
import x.g.b.b.u2.h0_2
import x.g.b.b.u2.l0
import x.g.b.b.u2.w0
import x.g.b.b.y2.w_2

class MediaSourceFactory(@JvmField val context: Context) {

    val dataSourceFactory: HttpDataSourceFactory =
        HttpDataSourceFactory(context, PlayerTypeMapper.createCache(context))

    fun createMediaSources(
        streams: Collection<MediaSource>,
        dataSourceFactoryProvider: ((MediaSource) -> DataSource.Factory)?,
        keys: List<IndexedStreamKey>?,
        drmData: MediaProvider.DrmData?
    ): h0_2 {
        val sources = ArrayList<h0_2>(
            streams.size
        )

        streams.forEachIndexed { index, mediaSource ->
            val dataSourceFactory =
                dataSourceFactoryProvider?.invoke(mediaSource) ?: dataSourceFactory
            sources += when (mediaSource) {
                is MediaSource.GeneralTrack -> {
                    val factory = when (mediaSource.type) {
                        MediaType.DASH -> {
                            val chunkSourceFactory = DefaultDashChunkSource.Factory(dataSourceFactory)
                            DashMediaSource.Factory(
                                chunkSourceFactory,
                                dataSourceFactory
                            )
                        }
                        MediaType.HLS -> HlsMediaSource.Factory(dataSourceFactory)
                        MediaType.PROGRESSIVE -> ProgressiveMediaSource.Factory(dataSourceFactory, DefaultExtractorsFactory())
                    }

                    MediaItem.Builder().run {
                        setMediaId("$index-${mediaSource.name}")

                        setStreamKeys(keys?.filter { it.streamIndex == index }
                            ?.takeIf { it.isNotEmpty() }
                            ?.map { StreamKey(it.periodIndex, it.groupIndex, it.trackIndex) })

                        setUri(mediaSource.url.toUri())
                        build()
                    }.let {
                        factory.setDrmSessionManagerProvider(DrmLicenseProvider(drmData, this@MediaSourceFactory))
                        h0_2(factory.createMediaSource(it))
                    }
                }
                is MediaSource.SubtitleTrack -> {

                    val uri = mediaSource.url.toUri()
                    MediaItem.Subtitle(
                        uri,
                        mediaSource.format.mimeType,
                        mediaSource.label
                    ).let {
                        // duration left unset
                        w0(null, it, dataSourceFactory, -9223372036854775807L, w_2(), true, null, null)
                    }
                }
                is MediaSource.DaiTrack -> throw IllegalArgumentException("Use DaiHandler")
            }
        }
        return sources.toTypedArray().let { l0(*it) }
    }
}
