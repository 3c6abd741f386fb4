package common.ui

import android.content.Context
import android.view.View
import android.view.ViewManager
import androidx.annotation.AttrRes
import androidx.annotation.ColorRes
import app.nova.fade.CollectionUtils

// In-house UI kit helpers.

/** Creates a UI kit component (a holder built on the context); the caller adds its view to [parent]. */
fun <T> createComponent(context: Context, parent: ViewManager, type: Class<T>): T =
    type.getConstructor(Context::class.java).newInstance(context)

/** The colour resource with alphaPercent (0..100) opacity. */
fun View.colorWithAlpha(@ColorRes colorRes: Int, alphaPercent: Int): Int =
    CollectionUtils.getColorWithAlpha(this, colorRes, alphaPercent)

/** A theme dimension attribute (such as ?actionBarSize) in whole pixels. */
fun View.attrDimension(@AttrRes attr: Int): Int = CollectionUtils.styledDimension(this, attr)
