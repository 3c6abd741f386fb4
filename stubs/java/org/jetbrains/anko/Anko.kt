// Stand-in: the top-level functions of org.jetbrains.anko (Anko 0.10.8) the tree calls: sizes, view builders, view properties.
package org.jetbrains.anko

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewManager
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.content.ContextCompat
import org.jetbrains.anko.custom.ankoView

val matchParent: Int = ViewGroup.LayoutParams.MATCH_PARENT
val wrapContent: Int = ViewGroup.LayoutParams.WRAP_CONTENT

fun Context.dip(value: Int): Int = (value * resources.displayMetrics.density).toInt()
fun View.dip(value: Int): Int = context.dip(value)

val Context.layoutInflater: LayoutInflater
    get() = getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

inline fun ViewManager.frameLayout(init: _FrameLayout.() -> Unit = {}): FrameLayout =
    ankoView(`$$Anko$Factories$Sdk27ViewGroup`.INSTANCE.getFRAME_LAYOUT(), 0, init)

inline fun ViewManager.textView(init: TextView.() -> Unit = {}): TextView =
    ankoView(`$$Anko$Factories$Sdk27View`.INSTANCE.getTEXT_VIEW(), 0, init)

inline fun ViewManager.progressBar(init: ProgressBar.() -> Unit = {}): ProgressBar =
    ankoView(`$$Anko$Factories$Sdk27View`.INSTANCE.getPROGRESS_BAR(), 0, init)

/**
 * Anko's noGetter throws AnkoException with this message, but this stub throws
 * IllegalStateException.
 */
private fun noGetter(): Nothing = throw IllegalStateException("Property does not have a getter")

var View.backgroundColor: Int
    get() = noGetter()
    set(v) = setBackgroundColor(v)

var View.padding: Int
    get() = noGetter()
    set(v) = setPadding(v, v, v, v)

var View.horizontalPadding: Int
    get() = noGetter()
    set(v) = setPadding(v, paddingTop, v, paddingBottom)

var View.verticalPadding: Int
    get() = noGetter()
    set(v) = setPadding(paddingLeft, v, paddingRight, v)

var TextView.textColorResource: Int
    get() = noGetter()
    set(colorId) = setTextColor(ContextCompat.getColor(context, colorId))
