/*
 * Supplies Conviva session metadata for the OTT player. addContentInfo reads content details from
 * either Nova media provider type, adds fixed brand values and fetches the user's subscription
 * level through a UserRepository resolved from Koin. The CREATOR companion rebuilds collectors
 * from a Parcel through the superclass, and equality defers to the superclass.
 */
package net.zenvatra.novaplus.player.collectors

import android.os.Parcel
import android.os.Parcelable
import app.common.core.data.appKoin as defaultKoin
import app.data.user.repository.UserRepository
import com.evnorix.ottplayer.MediaProvider
import com.evnorix.ottplayer.conviva.ConvivaCollector
import com.evnorix.ottplayer.providers.GeneralMediaProvider
import kotlinx.coroutines.runBlocking
import net.zenvatra.novaplus.player.media.NovaLiveMediaProvider
import net.zenvatra.novaplus.player.media.NovaMediaProvider
import net.zenvatra.novaplus.player.model.parcelable.PlayerData
import org.koin.core.Koin
import org.koin.core.component.KoinComponent

class NovaConvivaCollector : ConvivaCollector, KoinComponent {

    /**
     * Resolved on first use in addContentInfo. The synchronized mode makes concurrent first calls
     * resolve the repository once.
     */
    val userProfile: Lazy<UserRepository> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        getKoin().get<UserRepository>()
    }

    /**
     * Every KoinComponent lookup in this class, including userProfile, goes through appKoin.
     */
    override fun getKoin(): Koin = defaultKoin()

    constructor(customerKey: String, tag: String?, endPoint: String?) : super(customerKey, tag, endPoint)

    private constructor(source: Parcel) : super(source)

    override fun addContentInfo(mediaProvider: MediaProvider, contentInfo: MutableMap<String, Any?>) {
        val mediaInfo = mediaProvider.mediaInfo
        // Providers other than the two Nova types give null content, so genre and distribution
        // type become "NA".
        val content: PlayerData.Content? = when(mediaProvider) {
            is NovaMediaProvider -> mediaProvider.content
            is NovaLiveMediaProvider -> mediaProvider.playerController.playerData.content
            else -> null
        }
        contentInfo["Conviva.playerName"] = "Android Exoplayer"
        contentInfo["c3.cm.brand"] = "Voyo"
        contentInfo["c3.cm.name"] = "Contento"
        contentInfo["c3.cm.affiliate"] = "NA"
        // Genres are joined with ", ", so [Drama, Comedy] gives "Drama, Comedy". An empty list
        // gives "", which becomes "NA".
        contentInfo["c3.cm.genreList"] = naIfEmpty(content?.genres?.joinToString())
        contentInfo["distributionType"] = naIfEmpty(content?.distributionMethod?.toString()?.lowercase())
        contentInfo["mediaId"] = mediaInfo.id
        // This is null when the provider is not a GeneralMediaProvider.
        contentInfo["protocol"] = (mediaProvider as? GeneralMediaProvider)?.providerType?.toString()?.lowercase()
        // runBlocking blocks the calling thread until fetchAccount returns. Missing account data
        // or a missing level falls back to "Free".
        contentInfo["userLevel"] = runBlocking { userProfile.value.fetchAccount().data?.subscriptionLevel?.type }
            ?: "Free"
    }

    /**
     * Blank strings such as "  " also become "NA".
     */
    fun naIfEmpty(str: String?) = if (str.isNullOrBlank()) "NA" else str

    // region equals and hashcode
    override fun equals(other: Any?): Boolean = other === this || (other is NovaConvivaCollector && super.equals(other))

    /**
     * Equal objects have equal superclass hashes, so this stays consistent with equals.
     */
    override fun hashCode(): Int = super.hashCode() * 31
    // endregion equals and hashcode

    companion object CREATOR : Parcelable.Creator<NovaConvivaCollector> {
        /**
         * The parcel goes to the private constructor, which hands it to the superclass.
         */
        override fun createFromParcel(parcel: Parcel): NovaConvivaCollector {
            return NovaConvivaCollector(parcel)
        }

        override fun newArray(size: Int): Array<NovaConvivaCollector?> {
            return arrayOfNulls(size)
        }
    }
}
