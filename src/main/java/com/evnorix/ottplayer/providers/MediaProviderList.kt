/*
 * Wraps a list of providers and exposes the one at index through internalMediaProvider from
 * MediaProviderWrapper. load first makes sure the wrapped provider matches index, notifying
 * listeners if it changed, and then either starts one async task per child provider, sharing a
 * latch and a result holder, or loads only the selected provider. selectProvider changes index;
 * when this list is the fragment's current provider, it also switches the equality filter and
 * hands the list back to the player view. attach and detach add and remove a
 * ProviderListEndListener on the fragment's playback listeners.
 */
package com.evnorix.ottplayer.providers

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import app.player.core.callbacks.ProviderChangeListener
import app.media.SafeCollection
import app.media.async.AsyncTasks
import app.player.core.nova.fade.addListener
import app.player.core.nova.fade.removeListener
import app.player.core.nova.fade.toArrayList
import app.player.core.nova.fade.withLatch
import app.player.core.nova.fade.writeTo
import app.player.providers.FalsePredicate
import app.player.providers.PlayerReleaseAction
import app.player.providers.ProviderListEndListener
import app.player.providers.ProviderListMatcher
import com.evnorix.ottplayer.MediaProvider
import com.evnorix.ottplayer.OttPlayerFragment
import kotlin.jvm.internal.Ref

/**
 * Because the constructor is private, instances only come from CREATOR.
 */
class MediaProviderList private constructor(parcel: Parcel) : MediaProviderWrapper(){

    @JvmField val mediaProviders:List<MediaProvider>
    @JvmField var index:Int = 0
    private var parallelLoad:Boolean = true
    private var selected:Boolean = false
    /**
     * Nothing shown here adds to this collection. load notifies its members when the wrapped
     * provider changes.
     */
    private val listeners:MutableCollection<ProviderChangeListener> = SafeCollection(HashSet())
    private val playerListener = ProviderListEndListener(this)
    private val defaultFilter: (pos:Any?) -> Boolean = ProviderListMatcher(this)
    /**
     * selectProvider installs this filter while the list is the fragment's current provider, and
     * load puts defaultFilter back.
     */
    private val selectedFilter: (pos:Any?) -> Boolean = FalsePredicate.INSTANCE
    private var filter: (pos:Any?) -> Boolean = defaultFilter

    init {
        // Each array element is cast to MediaProvider, and the !! throws if the parcel held a null
        // array. Unlike the other parceled classes shown here, this layout has no leading marker
        // int.
        mediaProviders = parcel.readParcelableArray(MediaProvider::class.java.classLoader)
            ?.map { it as MediaProvider }
            ?.toTypedArray()!!
            .toArrayList()
        index = parcel.readInt()
        selected = parcel.readInt() != 0

        // The parceled index must be within the list's bounds, or construction throws.
        internalMediaProvider = mediaProviders[index]
    }

    val selectedProvider: MediaProvider get() = mediaProviders[index]

    /**
     * The selected flag makes the list count as enabled whatever the wrapped provider reports.
     */
    override fun isEnabled() = selected || internalMediaProvider.isEnabled

    override fun setEnabled(enabled: Boolean) {
        internalMediaProvider.isEnabled = enabled
    }

    override fun load(context: Context): MediaProvider.Result {
        // Resets equality to the matcher-based filter, undoing the switch made in selectProvider.
        filter = defaultFilter

        val mediaProvider = mediaProviders[index]
        // This is a reference comparison. After selectProvider changes index while the list is the
        // current provider, the wrapped provider stays the same until this point, and only here
        // are the listeners told.
        if(internalMediaProvider !== mediaProvider){
            internalMediaProvider = mediaProvider
            listeners.forEach { it.onProviderChanged(this, index) }
        }

        if(parallelLoad){
            // Every provider is loaded on its own task; the resulting source ends up in holder.
            val holder = Ref.ObjectRef<MediaProvider.Result?>()
            // Each child runs on its own task, keyed by its media info id, and every task is given
            // the same holder and latch.
            withLatch(mediaProviders.size) { latch ->
                mediaProviders.forEach { child ->
                    AsyncTasks.execute(
                        "MediaProviderList::load.${child.getMediaInfo().id}",
                        PlayerReleaseAction(child, context,
                        this@MediaProviderList, holder, latch)
                    )
                }
            }

            // Throws IllegalStateException if the holder is still empty once withLatch returns.
            return holder.element ?: throw IllegalStateException()
        }
        // The sequential path loads only the currently selected provider.
        return internalMediaProvider.load(context)
    }

    override fun detach() {
        // With no fragment attached the safe call skips the removal, and the wrapper's detach
        // still runs.
        ottPlayerFragment?.playbackListeners?.removeListener(playerListener)
        super.detach()
    }

    fun selectProvider(idx: Int) {
        // Requests for the current index or for an out-of-range index are ignored.
        if(index != idx && idx >= 0 && idx < mediaProviders.size){
            index = idx
            // This calls equals on the fragment's provider, so when that provider is this list,
            // the current filter decides the outcome.
            if(ottPlayerFragment?.mediaProvider == this){
                filter = selectedFilter
                selected = true
                // selected is set before the list is passed back to the player view, so isEnabled
                // reports true from then on.
                ottPlayerFragment?.playerView?.setMediaProvider(this)
            }
            else{
                // When the list is not current, the wrapped provider switches at once and
                // listeners are not notified.
                internalMediaProvider = mediaProviders[index]
            }
        }
    }

    override fun attach(ottPlayer: OttPlayerFragment) {
        super.attach(ottPlayer)
        ottPlayer.playbackListeners.addListener(playerListener)
    }

    override fun supportsCasting() = false

    // Equality is decided by the current filter, which selectProvider switches.
    override fun equals(other: Any?) = filter.invoke(other)

    /**
     * The hash uses the list and the index and does not depend on which filter equals is using.
     */
    override fun hashCode(): Int {
        var result = mediaProviders.hashCode()
        result = 31 * result + index
        return result
    }

    override fun toString(): String {
        return "MediaProviderList(mediaProviders: [${
        mediaProviders.joinToString(", ", transform = ProviderDescriber)
        }], index: $index)"
    }


    /**
     * The order must match init: provider array, index, selected flag. init reads the flag back as
     * an int, where any nonzero value means true.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeParcelableArray(mediaProviders.toTypedArray(), flags)
        out.writeInt(index)
        out.writeTo(selected)
    }

    companion object CREATOR: Parcelable.Creator<MediaProviderList> {
        override fun createFromParcel(parcel: Parcel) = MediaProviderList(parcel)

        override fun newArray(size: Int): Array<out MediaProviderList?> = arrayOfNulls(size)
    }
}
