/*
 * Shows a grid overlay listing either the playback's chapters or the entries of a playlist
 * provider, as chosen by the ARGUMENTS_MODE string argument. onViewCreated wires the back button
 * and sizes the grid by content type, then bind picks the header text and adapter. Both adapters
 * share ItemAdapter's item layout and the RecyclerView it remembers on attach. Picking a chapter
 * seeks to its position and picking a playlist entry selects that provider. Either pick then calls
 * dismissSelf, which returns to the dashboard with the controls hidden, whereas pressing back
 * leaves them visible and schedules auto-hide.
 */
package app.nova.list

import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import player.ads.AdPlaybackHost
import app.player.model.Chapter
import app.nova.fade.CollectionUtils
import app.media.async.AsyncTasks
import com.evnorix.ottplayer.MediaProvider
import com.evnorix.ottplayer.providers.MediaProviderList
import net.zenvatra.voyo.sk.R
import x.g.b.e.j.a.j23

class ListFragment : BaseOverlayFragment() {

  private val listBack by CollectionUtils.lazyView(this, R.id.list_back)

  private val listHeader by CollectionUtils.lazyView(this, R.id.list_header)

  private val listItemsHolder by CollectionUtils.lazyView(this, R.id.list_items)

  /**
   * The holder is cast to RecyclerView again on every access.
   */
  private val listItems: RecyclerView get() = listItemsHolder as RecyclerView

  private val backClickListener = ListBackClickListener(this)

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
    return inflater.inflate(R.layout.nova_fragment_list, container, false)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    (listBack as ImageView).setOnClickListener(backClickListener)
    // The !! throws if mode() is not FILM, EPISODE or CLIP; for example, FILM gives three columns.
    listItems.layoutManager = GridLayoutManager(requireContext(), spanCounts[mode()]!!)
    listItems.setHasFixedSize(true)
  }

  override fun unbind() {}

  override fun isAnimated() = false

  override fun isSwipeable() = false

  override fun isScrollable() = false

  override fun onBackPressed(): Boolean {
    // Back always returns to the dashboard and returns true, so the press is consumed.
    controller().showFragment(DashboardFragment())
    controller().scheduleAutoHide()
    return true
  }

  override fun bind() {
    controller().setControlsVisible(
        visible = true,
        animated = false)
    // A missing or unknown mode sets no header text and no adapter, leaving the grid empty.
    val type = arguments?.getString(ARGUMENTS_MODE)
    when (type) {
      ARGUMENTS_MODE_CHAPTERS -> {
        (listHeader as TextView).setText(R.string.nova_chapters_title)
        val thumbnailsProvider = playback().provider()?.thumbnailsProvider()
        // Without a thumbnails provider, chapter mode sets the header but no adapter.
        if (thumbnailsProvider != null) {
          listItems.adapter = ChapterAdapter(
              chapters = playback().chapters().toList(),
              thumbnailsProvider = thumbnailsProvider,
              onItemSelected = {
                playback().seekTo(it.position)
                dismissSelf(this)
              })
        }
      }

      ARGUMENTS_MODE_PLAYLIST -> {
        (listHeader as TextView).setText(R.string.nova_playlist_title)
        playback().provider()?.let { provider ->
          CollectionUtils.castTo(provider, MediaProviderList::class)?.let { mediaProviderList ->
            listItems.adapter = MediaProviderAdapter(mediaProviderList) {
              // The callback receives the clicked row's position as the provider index.
              mediaProviderList.selectProvider(it)
              dismissSelf(this)
            }
          }
        }
      }
    }
  }

  abstract class ItemAdapter<T> : RecyclerView.Adapter<ItemAdapter.ItemViewHolder>() {

    /**
     * This is set when the adapter is attached, which MediaProviderAdapter relies on when it
     * binds.
     */
    lateinit var recyclerView: RecyclerView

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
      super.onAttachedToRecyclerView(recyclerView)
      this.recyclerView = recyclerView
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemAdapter.ItemViewHolder {
      // attachToRoot is false because the RecyclerView adds the item view itself.
      return ItemViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.nova_item_list, parent, false))
    }

    class ItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {

      /**
       * Each !! throws at holder creation if the item layout lacks that id.
       */
      @JvmField val thumbnail: ImageView = view.findViewById(R.id.list_item_image)!!

      val title: TextView = view.findViewById(R.id.list_item_title)!!

      val detail: TextView = view.findViewById(R.id.list_item_detail)!!

      val selector: View = view.findViewById(R.id.list_item_selector)!!

      init {
        title.setShadowLayer(SHADOW_RADIUS, 0F, 0F, Color.BLACK)
        detail.setShadowLayer(SHADOW_RADIUS, 0F, 0F, Color.BLACK)
      }

      companion object {

        /**
         * A companion value, so it is computed once and shared by all holders.
         */
        private val SHADOW_RADIUS = j23.o0(2F).toFloat()
      }
    }
  }

  class ChapterAdapter(
      val chapters: List<Chapter>,
      val thumbnailsProvider: AdPlaybackHost,
      @JvmField val onItemSelected: (Chapter) -> Unit) : ItemAdapter<Chapter>() {

    override fun getItemCount(): Int {
      return chapters.size
    }

    override fun onBindViewHolder(viewHolder: ItemViewHolder, position: Int) {
      val chapter = chapters[position]
      viewHolder.title.text = chapter.title
      viewHolder.detail.text = j23.d1(chapter.position, null, null, null, 14)
      viewHolder.thumbnail.tag = thumbnailsProvider.getIndexAt(chapter.position)
      // Clearing the bitmap keeps a recycled holder from showing the previous row's image.
      viewHolder.thumbnail.setImageBitmap(null)
      // A new click listener and thumbnail listener are made on every bind of this holder.
      viewHolder.itemView.setOnClickListener(ChapterItemClickListener(this, chapter))
      thumbnailsProvider.registerListener(chapter.position, SettingsListenerStub(viewHolder, this))
    }
  }

  class MediaProviderAdapter(
      val mediaProviderList: MediaProviderList,
      @JvmField val onItemSelected: (Int) -> Unit) : ItemAdapter<MediaProvider>() {

    override fun getItemCount(): Int = mediaProviderList.mediaProviders.size

    override fun onBindViewHolder(viewHolder: ItemViewHolder, position: Int) {
      val mediaProvider = mediaProviderList.mediaProviders[position]
      val mediaInfo = mediaProvider.mediaInfo()
      // The row at mediaProviderList.index gets the white shadow background and every other row
      // gets the plain one.
      viewHolder.itemView.setBackgroundResource(backgrounds.getValue(position == mediaProviderList.index))
      // The title falls back from episode to local to original title, and it stays empty if all
      // three are null.
      viewHolder.title.text = mediaInfo.episodeTitle ?: mediaInfo.localTitle ?: mediaInfo.originalTitle
      viewHolder.detail.text = mediaInfo.totalDuration?.let {
        j23.d1(it.toLong(), null, null, null, 14)
      }
      // Clicks are taken on the selector view, not the whole item.
      viewHolder.selector.setOnClickListener(IndexedClickListener(this, position))

      // The thumbnail is scaled to the width of one grid column.
      AsyncTasks.post(ImageBitmapUpdater(viewHolder, mediaProvider.thumbnail()?.let { thumbnail ->
        val layoutManager = recyclerView.layoutManager
        // For example, a 900 px wide grid with 3 spans gives 300, and a 1280x720 thumbnail scales
        // to 300x168. This needs a measured RecyclerView, since createScaledBitmap rejects a zero
        // width.
        val itemWidth = recyclerView.measuredWidth / (layoutManager as GridLayoutManager).spanCount
        Bitmap.createScaledBitmap(thumbnail, itemWidth, (thumbnail.height * itemWidth / thumbnail.width.toFloat()).toInt(), true)
      }))
    }
  }

  companion object {

    const val ARGUMENTS_MODE = "ListFragment:ARGUMENTS_MODE"

    const val ARGUMENTS_MODE_CHAPTERS = "ListFragment:ARGUMENTS_MODE_CHAPTERS"

    const val ARGUMENTS_MODE_PLAYLIST = "ListFragment:ARGUMENTS_MODE_PLAYLIST"

    /**
     * Number of grid columns for each content type returned by mode().
     */
    private val spanCounts = mapOf(
      MediaDataViewMode.ContentType.FILM to 3,
      MediaDataViewMode.ContentType.EPISODE to 2,
      MediaDataViewMode.ContentType.CLIP to 2,
    )

    /**
     * Keyed by whether the row is the currently selected provider.
     */
    private val backgrounds = mapOf(
      true to R.drawable.nova_bcg_shadow_white,
      false to R.drawable.nova_bcg_shadow,
    )

    /**
     * Called after a selection in either adapter. It hides the controls without animation.
     */
    fun dismissSelf(listFragment: ListFragment) {
      listFragment.controller().apply {
        showFragment(DashboardFragment())
        setControlsVisible(
            visible = false,
            animated = false)
      }
    }
  }
}
