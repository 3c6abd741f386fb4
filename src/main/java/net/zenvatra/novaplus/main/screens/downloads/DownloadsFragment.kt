/*
 * Shows downloads under tabs and a collapsing app bar, driven by a DownloadsViewModel. Tab
 * selections and the controller's callbacks flow into the view model. Its category stream, live
 * data and events come back through a lifecycle job and observer objects, each built around this
 * fragment. Listeners added in bindLayout are removed in onDestroyView. The edit menu item starts
 * hidden and is shown by the category collector.
 */
package net.zenvatra.novaplus.main.screens.downloads

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import w.b.c.a as ActionBar
import androidx.appcompat.widget.Toolbar
import androidx.core.os.bundleOf
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.base.fragment.BasePlayerFragment
import app.cache.downloads.AppBarFadeListener
import app.cache.downloads.ContentActionDialog
import app.cache.downloads.ContentClickHandler
import app.cache.downloads.ControllerInitializer
import app.cache.downloads.DownloadsActions
import app.cache.downloads.DownloadsHeaderView
import app.cache.downloads.DownloadsLifecycleJob
import app.cache.downloads.DownloadsListObserver
import app.cache.downloads.DownloadsSizeObserver
import app.cache.downloads.DownloadsViewModel
import app.cache.downloads.ReloadHandler
import downloads.show.ShowDownloadsFragment
import app.navigation2.ContentNavigator
import app.player.presenter.PlayerDialogRouter
import app.ui.dsl.TabSelectedListenerAdapter
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import net.zenvatra.novaplus.base.screens.activity.FragmentActivity
import net.zenvatra.novaplus.domain.Content
import net.zenvatra.voyo.sk.R
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import a0.a.a.a.b.b.a as ViewHolderModel
import ui.resources.getDrawableCompat

class DownloadsFragment : BasePlayerFragment<ViewHolderModel>(), DownloadsActions,
		ContentActionDialog.ContentActionListener {
	/**
	 * The same instance is returned by createScreenState, so the base class and this fragment
	 * share one state holder.
	 */
	private val viewModel: DownloadsViewModel by viewModel()
	@JvmField val appService: Lazy<ContentNavigator> = inject()

	companion object {
		const val INITIAL_INDEX = 0
		const val TAG_KEY = 0
	}

	/**
	 * The first callback opens ShowDownloadsFragment in a FragmentActivity and passes the content
	 * id under "showId". The third is the edit mode's remove button (as on one show's screen). The
	 * last callback shows the action dialog as a child fragment.
	 */
	@JvmField val controller = DownloadsController(
			{ content ->
				startActivity(FragmentActivity.createIntent(
						activity,
						FragmentActivity::class.java,
						ShowDownloadsFragment::class.java.name,
						bundleOf("showId" to content.id),
						null,
						false
				))
			},
			{ content -> viewModel.onPlayClick(content) },
			{ content -> viewModel.deleteDownload(content.id) },
			{ content ->
				ContentActionDialog.newInstance(content)
						.show(childFragmentManager, ContentActionDialog::class.java.name)
			}
	)

	/**
	 * Read by hasOwnToolbar.
	 */
	var backEnabled: Boolean = true

	/**
	 * Kept in a field so onDestroyView can remove the very instance that bindLayout added. A tab's
	 * position goes straight to selectTab.
	 */
	private val tabSelectedListener = object : TabSelectedListenerAdapter() {
		override fun onTabSelected(tab: TabLayout.Tab) {
			viewModel.selectTab(tab.position)
		}
	}

	/**
	 * Held for the same reason as the tab listener, so it can be detached in onDestroyView.
	 */
	private val offsetListener: AppBarLayout.OnOffsetChangedListener = AppBarFadeListener(this)

	/**
	 * With no handler set, the safe call below yields null and the Elvis passes the result to
	 * super.
	 */
	@JvmField var activityResultHandler: PlayerDialogRouter? = null

	override fun onDelete(content: Content) {
		viewModel.deleteDownload(content.id)
	}

	override fun onRetry(content: Content) {
		viewModel.retry(content.id)
	}

	/**
	 * Passes the shared controller, so the header view's actions reach the callbacks declared
	 * above.
	 */
	override fun createLayout(parent: Context): ViewHolderModel = DownloadsHeaderView(parent, controller)

	override fun hasOwnToolbar(): Boolean = backEnabled

	override fun getTitle(): String = getString(R.string.downloads_title)

	override fun createScreenState(): DownloadsViewModel = viewModel

	override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
		activityResultHandler?.onActivityResult(requestCode, resultCode, data) ?: super.onActivityResult(
				requestCode,
				resultCode,
				data
		)
	}

	override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
		inflater.inflate(R.menu.menu_downloads, menu)
	}

	override fun onDestroyView() {
		// The casts hold because createLayout only ever builds a DownloadsHeaderView.
		super.onDestroyView()
		(layout as DownloadsHeaderView).tabLayout.removeOnTabSelectedListener(tabSelectedListener)
		(layout as DownloadsHeaderView).appBarLayout.removeOnOffsetChangedListener(offsetListener)
	}

	override fun onOptionsItemSelected(item: MenuItem): Boolean {
		return when (item.itemId) {
			R.id.action_edit -> {
				// Returning true marks the item as handled, so super never sees it.
				viewModel.toggleLoading()
				true
			}

			else -> super.onOptionsItemSelected(item)
		}
	}

	override fun onPrepareOptionsMenu(menu: Menu) {
		super.onPrepareOptionsMenu(menu)

		// Hidden at first. The collector below reveals it only when categories exist.
		menu.findItem(R.id.action_edit)?.run { isVisible = false }

		val categoriesStream = viewModel.categoriesDataStream
		val owner = viewLifecycleOwner
		// Collects only while the view is at least STARTED, and stops when the view lifecycle
		// ends.
		owner.lifecycleScope.launch {
			owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
				categoriesStream.collect { data ->
					menu.findItem(R.id.action_edit)?.let { menuItem ->
						menuItem.setIcon(requireContext().getDrawableCompat(
								if (data.isEditMode) R.drawable.ic_done else R.drawable.ic_edit
						))
						// Example: an empty category list keeps the item hidden, and one category
						// shows it. The icon is ic_done in edit mode and ic_edit otherwise.
						menuItem.isVisible = data.categories.isNotEmpty()
					}
					// Set even when the menu item is missing, so the controller follows every
					// edit-mode change.
					controller.editMode = data.isEditMode
				}
			}
		}
	}

	override fun configureToolbar(actionBar: ActionBar?, toolbar: Toolbar?) {
		actionBar?.o(true)
	}

	override fun bindLayout(view: ViewHolderModel, savedInstanceState: Bundle?) {
		with(view as DownloadsHeaderView) {
			tabLayout.addOnTabSelectedListener(tabSelectedListener)
			appBarLayout.addOnOffsetChangedListener(offsetListener)

			// Only category changes get through. Toggling isEditMode with the same categories
			// emits nothing here.
			val categoriesStream = viewModel.categoriesDataStream
					.map { it.categories }
					.distinctUntilChanged()
			val owner = viewLifecycleOwner
			owner.lifecycleScope.launch {
				// Launched in the view's lifecycleScope, so the job is cancelled along with the
				// view.
				DownloadsLifecycleJob(owner, Lifecycle.State.STARTED, categoriesStream, this@DownloadsFragment, this@with).run()
			}

			// Each view-model stream gets its own observer object, built around this fragment and
			// registered through the base class's observe.
			observe(viewModel.pageClickEvents, ControllerInitializer(this@DownloadsFragment))
			observe(viewModel.usedSpaceLiveData, DownloadsSizeObserver(this@DownloadsFragment))
			observe(viewModel.contentClickEvents, ContentClickHandler(this@DownloadsFragment))
			observe(viewModel.downloads, DownloadsListObserver(this@DownloadsFragment))
			observe(viewModel.loadingToggle, ReloadHandler(this@DownloadsFragment))
		}
	}

}
