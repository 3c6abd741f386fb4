/*
 * Chooses the overlay's list layout from the category of the media that is playing, and adds short
 * accessors on the overlay and player fragments. mode() reads the player's provider and media
 * info, either of which may be null, and hands the info to MediaDataViewMode.of.
 */
package app.nova.list

import app.player.model.Chapter
import com.evnorix.ottplayer.MediaProvider
import com.evnorix.ottplayer.OttPlayerFragment
import com.evnorix.ottplayer.model.MediaInfo

/** How the list overlay lays out its media: by the kind of content the player plays. */
object MediaDataViewMode {
    enum class ContentType { FILM, EPISODE, CLIP }

    /** Films and episodes by the media's category; anything else is listed as clips. */
    fun of(info: MediaInfo?): ContentType = when (info?.productCategory) {
        // A null info gives a null category through the safe call, which matches no branch and so
        // falls to CLIP.
        MediaInfo.ProductCategory.MOVIE -> ContentType.FILM
        MediaInfo.ProductCategory.EPISODE -> ContentType.EPISODE
        else -> ContentType.CLIP
    }
}

/** The overlay's player. */
fun BaseOverlayFragment.playback(): OttPlayerFragment = player

/** The layout mode of the overlay's lists: the kind of the media playing. */
fun BaseOverlayFragment.mode(): MediaDataViewMode.ContentType = MediaDataViewMode.of(player.mediaProvider?.mediaInfo)

fun OttPlayerFragment.provider(): MediaProvider? = mediaProvider

fun OttPlayerFragment.chapters(): Collection<Chapter> = chapters

fun OttPlayerFragment.seekTo(position: Long) {
    contentPosition = position
}
