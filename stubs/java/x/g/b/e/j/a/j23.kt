// Stand-in: an R8-merged host of top-level functions (Moshi's Types, Play Core's review extensions and a few
// in-house helpers) under its R8 name. Each member hands on to the function it stands for.
package x.g.b.e.j.a

import android.content.ComponentName
import android.content.pm.PackageManager
import android.content.res.Resources
import com.squareup.moshi.Types
import java.lang.reflect.Type
import java.util.Locale

object j23 {
    /** Types.newParameterizedType */
    @JvmStatic
    fun f1(rawType: Type, vararg typeArguments: Type): Type = Types.newParameterizedType(rawType, *typeArguments)

    /** Types.getRawType */
    @JvmStatic
    fun L0(type: Type): Class<*> = Types.getRawType(type)

    /** dp to whole pixels on the screen's density */
    @JvmStatic
    fun o0(dp: Float): Int = (dp * Resources.getSystem().displayMetrics.density + 0.5f).toInt()

    /**
     * A duration in ms as text: hours, minutes and seconds go to [hoursFormat] when there are whole hours,
     * otherwise minutes and seconds go to [minutesFormat].
     */
    @JvmStatic
    fun d1(durationMs: Long, hoursFormat: String, minutesFormat: String, locale: Locale): String {
        val totalSeconds = durationMs / 1000
        val hours = totalSeconds / 3600
        val minutes = totalSeconds / 60 % 60
        val seconds = totalSeconds % 60
        return if (hours > 0) String.format(locale, hoursFormat, hours, minutes, seconds)
        else String.format(locale, minutesFormat, minutes, seconds)
    }

    /** d1 with its default arguments, chosen by the bits of [mask] (2, 4, 8) */
    @JvmStatic
    fun d1(durationMs: Long, hoursFormat: String?, minutesFormat: String?, locale: Locale?, mask: Int): String =
        d1(
            durationMs,
            if (mask and 2 != 0 || hoursFormat == null) "%d:%02d:%02d" else hoursFormat,
            if (mask and 4 != 0 || minutesFormat == null) "%d:%02d" else minutesFormat,
            if (mask and 8 != 0 || locale == null) Locale.getDefault() else locale
        )

    /** PackageManager.setComponentEnabledSetting without killing the app */
    @JvmStatic
    fun g(packageManager: PackageManager, component: ComponentName, state: Int) =
        packageManager.setComponentEnabledSetting(component, state, PackageManager.DONT_KILL_APP)

    /** play-core-ktx ReviewManager.requestReview(): awaits the review info */
    @JvmStatic
    suspend fun p1(manager: com.google.android.play.core.review.ReviewManager): com.google.android.play.core.review.ReviewInfo =
        q1(manager.requestReviewFlow())

    /** play-core-ktx Task await (runTask): the task's result, or its exception thrown */
    @JvmStatic
    suspend fun <T> q1(task: com.google.android.gms.tasks.Task<T>): T =
        kotlinx.coroutines.suspendCancellableCoroutine { continuation ->
            task.addOnCompleteListener { done ->
                val exception = done.exception
                if (exception != null) continuation.resumeWith(Result.failure(exception))
                else continuation.resumeWith(Result.success(done.result))
            }
        }

    /** PlaybackCallback.onPlaybackEvent default body (DefaultImpls bridge): nothing to do */
    @JvmStatic
    fun g1(callback: app.listeners.PlaybackCallback, state: app.listeners.PlaybackCallback.PlaybackState) {
    }

    /** PlaybackCallback.onVideoResolutionChanged default body (DefaultImpls bridge): nothing to do */
    @JvmStatic
    fun h1(callback: app.listeners.PlaybackCallback, resolution: com.evnorix.ottplayer.model.VideoResolution) {
    }
}
