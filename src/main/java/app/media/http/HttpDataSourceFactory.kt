/*
 * Creates ExoPlayer data sources that read streamed media through a shared cache and fall back to
 * HTTP with the app's user agent.
 */
package app.media.http

import android.content.Context
import app.media.util.getUserAgent
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource
import com.google.android.exoplayer2.upstream.cache.Cache
import com.google.android.exoplayer2.upstream.cache.CacheDataSource

/**
 * Data sources of streamed media: HTTP with the app's user agent, read through [cache]; a request of unknown length,
 * such as a playlist (a live one changes under the same address), goes to the network.
 */
class HttpDataSourceFactory(context: Context, private val cache: Cache) : DataSource.Factory {
    /**
     * DefaultDataSourceFactory also serves local schemes such as file and asset, so only network
     * URIs reach the HTTP factory, which may follow redirects between http and https.
     */
    private val upstream = DefaultDataSourceFactory(
        context,
        DefaultHttpDataSource.Factory().setUserAgent(context.getUserAgent()).setAllowCrossProtocolRedirects(true)
    )

    /**
     * Builds a new cache source on each call; after a cache read error it reads the rest of that
     * request from upstream.
     */
    override fun createDataSource(): DataSource =
        CacheDataSource.Factory()
            .setCache(cache)
            .setUpstreamDataSourceFactory(upstream)
            .setFlags(CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR or CacheDataSource.FLAG_IGNORE_CACHE_FOR_UNSET_LENGTH_REQUESTS)
            .createDataSource()
}
