/*
 * Lists the items from its arguments with Epoxy and hands the tapped one back to the host
 * activity. createArguments stores a copy of the items as an ArrayList under ARG_ITEMS, and the
 * items getter reads them back, empty when the key is missing. ItemsController builds one
 * SelectableItemModel per item, and its click calls select, which sets the result and finishes the
 * activity.
 */
package app.ui.seasons

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.seasonselection.SelectableItemModel
import c0.p
import c0.x.b.l
import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.EpoxyRecyclerView
import net.zenvatra.novaplus.base.screens.seasonselection.model.SelectableItem

/**
 * A picker over a list of selectable items (seasons, download qualities). Tapping an item finishes
 * the host activity with RESULT_OK and the item under "selected_item".
 */
class SeasonListFragment : Fragment() {

    private val items: List<SelectableItem>
        get() = requireArguments().getParcelableArrayList<SelectableItem>(ARG_ITEMS).orEmpty()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        EpoxyRecyclerView(requireContext()).apply {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            layoutManager = LinearLayoutManager(context)
            // The list is read once when the view is created, and the controller keeps that list.
            setController(ItemsController(items, ::select))
        }

    private fun select(item: SelectableItem) {
        val activity = requireActivity()
        // The result is set before finish so that it reaches the caller.
        activity.setResult(Activity.RESULT_OK, Intent().putExtra(RESULT_ITEM, item))
        activity.finish()
    }

    private class ItemsController(
        private val items: List<SelectableItem>,
        private val onSelect: (SelectableItem) -> Unit
    ) : EpoxyController() {
        init {
            // The models are built once here; the items never change afterwards, so nothing
            // requests another build.
            requestModelBuild()
        }

        override fun buildModels() {
            items.forEach { item ->
                SelectableItemModel().apply {
                    // Epoxy tracks models by this id, so each item needs a distinct id.
                    id(item.id)
                    setSelectableItem(item)
                    setOnClick(object : l<SelectableItem, p> {
                        override fun invoke(selected: SelectableItem): p {
                            onSelect(selected)
                            return p.a
                        }
                    })
                }.addTo(this)
            }
        }
    }

    companion object {
        private const val ARG_ITEMS = "selectable_items"
        const val RESULT_ITEM = "selected_item"

        /**
         * Lets Java callers reach createArguments without going through Companion.
         */
        @JvmStatic
        fun createArguments(items: List<SelectableItem>): Bundle =
            bundleOf(ARG_ITEMS to ArrayList(items))
    }
}
