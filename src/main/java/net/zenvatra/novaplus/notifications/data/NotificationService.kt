/*
 * Shows push messages that the Dorsalin SDK does not claim as local notifications and forwards new
 * messaging tokens to that SDK. Each incoming message goes to the SDK first; only unclaimed
 * messages reach the notification builder. Tapping the notification opens the launch intent of the
 * DeepLinkRouter resolved from Koin.
 */
package net.zenvatra.novaplus.notifications.data

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import androidx.core.app.NotificationCompat
import app.common.core.data.koinOf
import app.navigation2.DeepLinkRouter
import com.dorsalin.sdk.Dorsalin
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import timber.log.Timber
import kotlin.random.Random
import net.zenvatra.voyo.sk.R

class NotificationService : FirebaseMessagingService() {

    override fun onMessageReceived(message: RemoteMessage) {
        val notificationManager =
            getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Only messages the Dorsalin SDK does not handle are shown here; a message with no
        // notification payload is dropped.
        if (!Dorsalin.handleRemoteMessage(applicationContext, message.data, notificationManager)) {
            // display notification from system payload with our custom settings
            val notificationPayload = message.notification
            notificationPayload?.let {
                // The payload's own channel is used when it names one; otherwise the notification
                // goes to the default channel from string resources.
                val channelId =
                    it.channelId ?: getString(R.string.default_notification_channel_id)

                NotificationCompat.Builder(this, channelId).apply {
                    setSmallIcon(R.drawable.ic_notification)
                    setContentText(it.body)
                    setContentTitle(it.title)
                    val router =
                        koinOf(this@NotificationService).get<DeepLinkRouter>()
                    val intent = router.createLaunchIntent(this@NotificationService)
                    // A random request code keeps this PendingIntent apart from earlier ones, so
                    // FLAG_UPDATE_CURRENT only reuses one on a code collision. FLAG_IMMUTABLE sets
                    // the mutability that Android 12 and later require.
                    val pendingIntent =
                        PendingIntent.getActivity(
                            this@NotificationService,
                            Random.nextInt(),
                            intent,
                            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                        )
                    setContentIntent(pendingIntent)
                    // The notification is dismissed when the user taps it.
                    setAutoCancel(true)
                }.build()
                    .run {
                        // A random notification id lets each message stack as a new notification;
                        // equal ids would replace the earlier one.
                        notificationManager.notify(Random.nextInt(), this)
                    }
            }
        }
    }

    override fun onNewToken(token: String) {
        // update token for dorsalin sdk
        Dorsalin.handleNewToken(applicationContext, token)
        Timber.d("onNewToken: token = $token")
    }
}
