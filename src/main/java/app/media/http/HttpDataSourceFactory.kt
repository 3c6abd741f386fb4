package app.media.http

import android.content.Context
import app.media.util.getUserAgent
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource
import com.google.android.exoplayer2.upstream.cache.Cache
import com.google.android.exoplayer2.upstream.cache.CacheDataSource

/** Data sources of streamed media: HTTP with the app's user agent, read through [cache]. */
class HttpDataSourceFactory(context: Context, private val cache: Cache) : DataSource.Factory {
    private val upstream = DefaultDataSourceFactory(
        context,
        DefaultHttpDataSource.Factory().setUserAgent(context.getUserAgent()).setAllowCrossProtocolRedirects(true)
    )

    override fun createDataSource(): DataSource =
        CacheDataSource.Factory()
            .setCache(cache)
            .setUpstreamDataSourceFactory(upstream)
            .setFlags(CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR)
            .createDataSource()
}
