/*
 * Thin View extensions that read colours and drawables through CollectionUtils with the view as
 * source, plus a per-state ColorStateList builder; the builder passes mask 0 to
 * colorStateList$default, so every argument, nulls included, goes through as given.
 */
package app.util.view

import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.view.View
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import app.nova.fade.CollectionUtils

// In-house view resource helpers.

fun View.viewColor(@ColorRes colorRes: Int): Int = CollectionUtils.getColorCompat(this, colorRes)

/** The colour with alphaPercent (0..100) opacity. */
fun View.viewColorWithOpacity(@ColorRes colorRes: Int, alphaPercent: Int): Int =
    CollectionUtils.getColorWithAlpha(this, colorRes, alphaPercent)

/**
 * Unlike viewColor this may return null, so callers check the result.
 */
fun View.viewDrawable(@DrawableRes drawableRes: Int): Drawable? = CollectionUtils.getDrawableCompat(this, drawableRes)

/** A colour per state; a null colour leaves that state out and [normal] covers the rest. */
fun colorStateListOf(
    normal: Int,
    checked: Int? = null,
    pressed: Int? = null,
    disabled: Int? = null,
    selected: Int? = null,
    activated: Int? = null
): ColorStateList = CollectionUtils.`colorStateList$default`(normal, checked, pressed, disabled, selected, activated, 0)
