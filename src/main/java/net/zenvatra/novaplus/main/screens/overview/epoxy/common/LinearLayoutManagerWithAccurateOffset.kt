/*
 * A vertical LinearLayoutManager that reports scroll offset from item heights it has recorded.
 * After each layout it stores the visible children's heights by adapter position, sums them for
 * the scroll offset, and carries the map through saved state.
 */
package net.zenvatra.novaplus.main.screens.overview.epoxy.common

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlinx.android.parcel.Parcelize

class LinearLayoutManagerWithAccurateOffset(context: Context?) : LinearLayoutManager(context, VERTICAL, false) {

    // Maps position to child height
    private val childHeights = mutableMapOf<Int, Int>()

    override fun computeVerticalScrollOffset(state: RecyclerView.State): Int {
        if (childCount == 0) return 0

        val firstChild = getChildAt(0) ?: return 0
        val childPos = getPosition(firstChild)

        // The offset starts at how far the first child sits above the top and adds the recorded
        // height of every earlier position; unrecorded positions count as 0. Example: first child
        // at position 2 with y = -30, and heights 100 and 120, gives 30 + 100 + 120 = 250.
        var offset = -firstChild.y.toInt()
        if (childPos > 0) {
            for (i in 0 until childPos) {
                offset += childHeights[i] ?: 0
            }
        }
        return offset
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        // This expects the SavedState built by onSaveInstanceState; the restored heights are
        // merged into the existing map.
        val lmSavedState = state as SavedState
        super.onRestoreInstanceState(lmSavedState.layoutManagerState)
        childHeights.putAll(lmSavedState.childSizesMap)
    }

    override fun onSaveInstanceState(): Parcelable? {
        val state = super.onSaveInstanceState()
        return SavedState(state, childHeights)
    }

    override fun onLayoutCompleted(state: RecyclerView.State) {
        super.onLayoutCompleted(state)
        (0 until childCount).forEach { i ->
            val child = getChildAt(i) ?: return@forEach
            val childPos = getPosition(child)
            // Each layout overwrites the heights of the visible positions, and entries for
            // positions that scrolled away are kept.
            childHeights[childPos] = child.height
        }
    }

    @Parcelize
    data class SavedState(
        val layoutManagerState: Parcelable?,
        val childSizesMap: Map<Int, Int>
    ) : Parcelable
}
