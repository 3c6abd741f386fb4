/*
 * Anko-style builders. viewPager2 creates a ViewPager2, adds it and runs its init. includeUi makes
 * a layout holder by reflection and attaches the holder's root view. dimenAttr reads a theme
 * dimension through CollectionUtils.
 */
package app.ui.dsl

import android.content.Context
import android.view.View
import android.view.ViewManager
import androidx.annotation.AttrRes
import androidx.viewpager2.widget.ViewPager2
import app.nova.fade.CollectionUtils
import org.jetbrains.anko.custom.ankoView
import org.jetbrains.anko.internals.AnkoInternals
import a0.a.a.a.b.b.a as ViewHolderModel

inline fun ViewManager.viewPager2(init: ViewPager2.() -> Unit = {}): ViewPager2 = ankoView(::ViewPager2, 0, init)

/** Builds the layout holder T (constructed with this manager's context) and adds its root view here. */
inline fun <reified T : ViewHolderModel> ViewManager.includeUi(): T {
    // Reflection needs a public constructor that takes only a Context; a holder without one fails
    // at run time with NoSuchMethodException.
    val ui = T::class.java.getConstructor(Context::class.java).newInstance(AnkoInternals.getContext(this))
    AnkoInternals.addView(this, ui.h())
    return ui
}

/** A dimension theme attribute (such as actionBarSize) in whole pixels. */
fun View.dimenAttr(@AttrRes attr: Int): Int = CollectionUtils.styledDimension(this, attr)
