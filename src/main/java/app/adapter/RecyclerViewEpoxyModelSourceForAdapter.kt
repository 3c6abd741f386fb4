/*
 * Declares one read-only property through which callers get a RecyclerView adapter of any item
 * type.
 */
package app.adapter

import androidx.recyclerview.widget.RecyclerView

/** Supplies the adapter whose pages a screen's pager shows. */
interface RecyclerViewEpoxyModelSourceForAdapter {
    val adapter: RecyclerView.Adapter<*>
}
