/*
 * Sets up the application process at start: it starts Koin with every feature module, then
 * resolves dependencies from that graph to prepare logging, date-time support, the offline
 * download tracker, Dorsalin customer identification, the default notification channel, the
 * Crashlytics user id, the review prompt and a profile refresh. Koin has to be started before
 * anything else, because each later step gets its objects through get. Dorsalin is set up only
 * when its settings are complete, and its identify flow then runs in the settings' own scope for
 * as long as that scope lives.
 */
package net.zenvatra.novaplus

import android.app.Application
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build

import com.dorsalin.sdk.Dorsalin
import com.dorsalin.sdk.models.CustomerIds
import com.dorsalin.sdk.models.DorsalinConfiguration
import com.dorsalin.sdk.models.PropertiesList
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.jakewharton.threetenabp.AndroidThreeTen

import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

import net.zenvatra.novaplus.account.di.accountDataModule
import net.zenvatra.novaplus.account.di.accountPresentationModule
import net.zenvatra.novaplus.browse.di.browseDataModule
import net.zenvatra.novaplus.browse.di.browsePresentationModule
import net.zenvatra.novaplus.catalog.di.catalogDataModule
import net.zenvatra.novaplus.catalog.di.catalogPresentationModule
import net.zenvatra.novaplus.detail.di.detailModule
import net.zenvatra.novaplus.episodes.di.episodesDataModule
import net.zenvatra.novaplus.episodes.di.episodesPresentationModule
import net.zenvatra.novaplus.favorites.di.favoritesDataModule
import net.zenvatra.novaplus.favorites.di.favoritesPresentationModule
import net.zenvatra.novaplus.genres.di.genresDataModule
import net.zenvatra.novaplus.genres.di.genresPresentationModule
import net.zenvatra.novaplus.home.di.homeModule
import net.zenvatra.novaplus.images.di.imagesModule
import net.zenvatra.novaplus.kids.di.kidsModule
import net.zenvatra.novaplus.live.di.liveModule
import net.zenvatra.novaplus.navigation.di.navigationModule
import net.zenvatra.novaplus.network.networkModule
import net.zenvatra.novaplus.notifications.channel.NotificationChannelCreator
import net.zenvatra.novaplus.notifications.di.notificationsModule
import net.zenvatra.novaplus.player.utils.VideoDownloadService
import net.zenvatra.novaplus.profile.ProfileRepository
import net.zenvatra.novaplus.profile.di.profileModule
import net.zenvatra.novaplus.search.di.searchModule
import app.services.ExponeaTracker as DorsalinSettings
import net.zenvatra.novaplus.tracking.LoggingTree
import net.zenvatra.novaplus.tracking.TrackingFlags
import net.zenvatra.voyo.sk.R

import org.koin.android.ext.android.get
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin
import org.koin.core.qualifier.named

import app.offline.OfflineStateTracker
import app.review.ReviewTracker
import timber.log.Timber

class App : Application() {
    override fun onCreate() {
        super.onCreate()

        // Every get call later in onCreate resolves from this graph, so a type whose module is
        // missing from this list fails at startup. androidContext registers this Application so
        // that modules can inject a Context.
        startKoin {
            androidContext(this@App)
            modules(
                networkModule,
                homeModule,
                detailModule,
                kidsModule,
                liveModule,
                imagesModule,
                navigationModule,
                notificationsModule,
                profileModule,
                favoritesDataModule,
                favoritesPresentationModule,
                browseDataModule,
                browsePresentationModule,
                accountDataModule,
                accountPresentationModule,
                catalogDataModule,
                catalogPresentationModule,
                episodesDataModule,
                episodesPresentationModule,
                searchModule,
                genresDataModule,
                genresPresentationModule
            )
        }

        val trackingEnabled = TrackingFlags.enabled
        // Timber drops any log call made while no tree is planted, so logging from the steps above
        // this line is not seen.
        Timber.plant(LoggingTree())

        // ThreeTenABP has to load its time-zone data here, before any code uses zoned date-time
        // types.
        AndroidThreeTen.init(this)

        // the download service instance is created only once
        if (OfflineStateTracker.instance == null) {
            // The instance is stored in a shared static slot, and the null check keeps an existing
            // tracker instead of replacing it.
            OfflineStateTracker.instance = OfflineStateTracker(applicationContext, VideoDownloadService::class)
        }

        val dorsalinSettings = get<DorsalinSettings>()
        // Dorsalin is set up only when authorization, project token and base URL are all non-null
        // and non-empty. Otherwise no customer identification runs at all.
        if (!dorsalinSettings.authorization.isNullOrEmpty() &&
            !dorsalinSettings.projectToken.isNullOrEmpty() &&
            !dorsalinSettings.baseUrl.isNullOrEmpty()
        ) {
            // automaticSessionTracking is set to false, so the SDK does not start or end sessions
            // by itself from this configuration.
            val configuration = DorsalinConfiguration().apply {
                authorization = dorsalinSettings.authorization
                projectToken = dorsalinSettings.projectToken
                baseURL = dorsalinSettings.baseUrl
                automaticSessionTracking = false
            }
            // Init must come before the identify flow below, which calls into Dorsalin.
            Dorsalin.init(this, configuration)
            // Every profile emission sends identifyCustomer, even if the email is the same as
            // before. Collection lasts as long as dorsalinSettings.scope.
            dorsalinSettings.profileSource.observe()
                .map { profile -> profile.email }
                .onEach { email ->
                    Dorsalin.identifyCustomer(CustomerIds().withId("registered", email), PropertiesList(hashMapOf()))
                }
                .launchIn(dorsalinSettings.scope)
        }

        // The creator is used here only for its context, which supplies the strings and the
        // notification system service.
        val channelCreator = get<NotificationChannelCreator>()
        // Notification channels exist only from Android O (API 26), so older devices skip this
        // block. Calling createNotificationChannel again with the same id on a later start does
        // not add a second channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(
                channelCreator.context.getString(R.string.default_notification_channel_id),
                channelCreator.context.getString(R.string.notifications_default_channel_name),
                NotificationManager.IMPORTANCE_DEFAULT
            )
            (channelCreator.context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
                .createNotificationChannel(channel)
        }

        // The device id comes from the global Koin context under the "DeviceId" qualifier and
        // becomes the Crashlytics user id, so crash reports can be matched to a device.
        FirebaseCrashlytics.getInstance().setUserId(GlobalContext.get().get(named("DeviceId")))

        // The review prompt counts its days from the first start of the app.
        get<ReviewTracker>().recordFirstAppStart()

        // The profile refresh runs last, once logging, Dorsalin and the notification channel above
        // have been set up.
        get<ProfileRepository>().refresh()
    }
}
