// Stand-in: com.fondesa.recyclerviewdivider.DividerBuilder and Context.dividerBuilder() under their real names
// (library not served); hands on to the replacement under its R8 name, x.f.a.d.
package com.fondesa.recyclerviewdivider

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.recyclerview.widget.RecyclerView

class DividerBuilder(context: Context) : x.f.a.d(context) {
    fun drawable(drawable: Drawable): DividerBuilder = apply { this.drawable = drawable }

    /**
     * No unit parameter, unlike the library's size, which also takes a TypedValue unit.
     */
    fun size(size: Int): DividerBuilder = apply { x.f.a.d.d(this, size, 0, 2) }

    fun insets(start: Int, end: Int): DividerBuilder = apply { c(start, end) }

    fun visibilityProvider(provider: x.f.a.t.a): DividerBuilder = apply { e(provider) }

    fun build(): RecyclerView.ItemDecoration = a()
}

fun Context.dividerBuilder(): DividerBuilder = DividerBuilder(this)
