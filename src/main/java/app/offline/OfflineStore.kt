/*
 * Manages the offline folder in the no-backup files directory and sets up the download fields,
 * download manager and license client once per instance in init. The provider list is built lazily
 * on the first getProviders call: a legacy plain file is migrated, the encrypted providers file is
 * decrypted and unparceled, and the result is wrapped in an ObservableCollection that reports
 * changes to a StoredMediaProviderListener. scheduleSave posts a MediaProvidersSaver to a
 * dedicated handler thread, which parcels the collection and hands the bytes back to
 * writeProviders. writeProviders keeps a backup while it rewrites the file.
 */
package app.offline

import android.content.Context
import android.os.Handler
import android.os.HandlerThread
import android.os.Parcel
import androidx.security.crypto.EncryptedFile
import androidx.security.crypto.MasterKey
import app.logging.Logger
import app.media.LazyValue
import app.media.ObservableCollection
import app.media.SafeCollection
import app.media.util.getUserAgent
import app.offline.drm.LicenseClient
import com.google.android.exoplayer2.scheduler.Requirements
import com.evnorix.ottplayer.offline.StoredMediaProvider
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.security.GeneralSecurityException
import x.g.b.b.s0

class OfflineStore(private val context: Context) {

    @JvmField val offlineDir: File = File(context.noBackupFilesDir, "offline")
    private val legacyProvidersFile = File(offlineDir, "mediaProviders.dat")
    private val providersFile = File(offlineDir, "mediaProviders2.dat")
    private val providersBackupFile = File(offlineDir, "mediaProviders2.back.dat")

    @JvmField val thumbnailsDir = File(offlineDir, "thumbnails")
    private val mediaDir = File(offlineDir, "media")
    @JvmField val coversDir = File(offlineDir, "covers")

    @JvmField var providers: ObservableCollection.CollectorCallback<StoredMediaProvider>? = null

    @JvmField val databaseProvider: s0 = s0(context)
    private val httpDataSourceFactory: x.g.b.b.y2.z_2.b_2
    @JvmField val downloadCache: x.g.b.b.y2.l0.s_2
    @JvmField val cacheDataSourceFactory: x.g.b.b.y2.n.a
    @JvmField val downloadManager: x.g.b.b.s2.u
    @JvmField val downloadHelper: LicenseClient

    private val fileHandler: Handler

    init {
        val exoDatabaseProvider = x.g.b.b.l2.c(context)

        httpDataSourceFactory = x.g.b.b.y2.v_2.b_2().apply {
            setUserAgent(context.getUserAgent())
        }

        downloadCache = x.g.b.b.y2.l0.s_2(mediaDir, x.g.b.b.y2.l0.q(), exoDatabaseProvider)

        val upstreamDataSource = x.g.b.b.y2.u(context, httpDataSourceFactory)

        cacheDataSourceFactory = x.g.b.b.y2.l0.d.c().apply {
            setUpstreamDataSourceFactory(upstreamDataSource)
            setCache(downloadCache)
        }

        val downloaderConstructorHelper = x.g.b.b.s2.l(exoDatabaseProvider)

        downloadManager = x.g.b.b.s2.u(
            context, downloaderConstructorHelper,
            x.g.b.b.s2.m(cacheDataSourceFactory as x.g.b.b.y2.l0.d.c) { it.run() }
        )

        // Under the ExoPlayer Requirements flags, downloads proceed only while a network is
        // available and device storage is not low.
        downloadManager.setRequirements(Requirements(Requirements.NETWORK or Requirements.DEVICE_STORAGE_NOT_LOW))

        // No limit on parallel downloads
        downloadManager.setMaxParallelDownloads(Int.MAX_VALUE)

        downloadHelper = LicenseClient(httpDataSourceFactory)

        val fileThread = HandlerThread("FileThread")
        fileThread.start()
        // Saves posted to this handler run one at a time, in order, on the FileThread.
        fileHandler = Handler(fileThread.looper)
    }

    private val providersLazy = lazy {
        // Migration: the legacy bytes are read unencrypted and written back through
        // writeProviders, so they end up in the encrypted file before the legacy file is removed.
        if (legacyProvidersFile.exists()) {
            writeProviders(FileInputStream(legacyProvidersFile).readBytes())
            legacyProvidersFile.delete()
        }

        var storedProviderArray: Array<StoredMediaProvider>? = null

        if (providersFile.exists()) {
            val file = createEncryptedFile(providersFile)

            try {
                val input = file.openFileInput()
                val bytes = input.readBytes()
                input.close()

                val parcel = Parcel.obtain()
                parcel.unmarshall(bytes, 0, bytes.size)
                // unmarshall leaves the read position at the end of the data, so it must be reset
                // before reading.
                parcel.setDataPosition(0)

                // This reads the format that MediaProvidersSaver writes with writeParcelableArray.
                storedProviderArray = parcel.readParcelableArray(StoredMediaProvider::class.java.classLoader)
                    ?.map { it as StoredMediaProvider }
                    ?.toTypedArray()
                parcel.recycle()
            } catch (e: Exception) {
                // Any failure while decrypting or unparceling removes every download and deletes
                // the whole offline folder, including media, covers and thumbnails, and the store
                // starts with an empty list.
                downloadManager.removeAllDownloads()
                Logger.error(
                    "DataProvider",
                    "loadMediaProviders() - Broken offline content. Clear stored content.",
                    e
                )

                offlineDir.deleteRecursively()
            }
        }

        // Without a file, or after a wipe, the collection starts empty and mutable.
        val set = (storedProviderArray ?: arrayOf()).toMutableList()

        val structure = SafeCollection(set)

        ObservableCollection(structure, changeListener)
    }

    /**
     * It is declared after providersLazy but read only inside the lazy block, which first runs
     * after construction, so it is already set by then.
     */
    private val changeListener: StoredMediaProviderListener = StoredMediaProviderListener(this)

    fun getCoverFile(provider: StoredMediaProvider): File {
        // For example, id "42" maps to covers/42.webp.
        return File(coversDir, provider.mediaInfo.id + ".webp")
    }

    fun getProviders(): MutableCollection<StoredMediaProvider> {
        return providersLazy.value
    }

    @Throws(IOException::class, GeneralSecurityException::class)
    fun createEncryptedFile(file: File): EncryptedFile {
        // Instantiate a master key.
        val masterKey: MasterKey = MasterKey.Builder(context)
            .setKeyScheme(MasterKey.KeyScheme.AES256_GCM)
            .build()

        // Instantiate an EncryptedFile.
        return EncryptedFile.Builder(
            context,
            file,
            masterKey,
            EncryptedFile.FileEncryptionScheme.AES256_GCM_HKDF_4KB
        ).build()
    }

    fun listThumbnailFiles(provider: StoredMediaProvider): Array<File> {
        // matches requires the whole name to fit, so for id "abc", "abc.3.webp" is listed but
        // "abc.webp" is not.
        val regex = Regex("^" + provider.mediaInfo.id + "\\.[0-9]+.webp")
        return thumbnailsDir.listFiles { it: File ->
            val name = it.name
            regex.matches(name)
        } ?: arrayOf()
    }

    fun scheduleSave() {
        fileHandler.post(MediaProvidersSaver(this))
    }

    fun writeProviders(bytes: ByteArray) {
        try {
            providersBackupFile.delete()
            // If no file exists yet, the rename simply fails and the write proceeds without a
            // backup.
            providersFile.renameTo(providersBackupFile)

            val file = createEncryptedFile(providersFile)

            val output = file.openFileOutput()
            output.write(bytes)
            output.flush()
            output.close()

            // The backup is dropped only after the new file has been fully written and closed.
            providersBackupFile.delete()
        } catch (e: Exception) {
            Logger.error("DataProvider", "saveMediaProviders()", e)
            // A partial new file is removed and the previous version is restored from the backup.
            providersFile.delete()
            providersBackupFile.renameTo(providersFile)
        }
    }

    @Suppress("unused")
    fun finalize() {
        downloadManager.release()
        downloadCache.release()
    }

    /**
     * The companion passes the constructor to LazyValue, which takes a Context as its argument.
     */
    companion object : LazyValue<OfflineStore, Context>(::OfflineStore)
}
