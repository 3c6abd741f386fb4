@file:JvmName("ViewBuildersKt")

package app.ui.dsl

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.graphics.drawable.RippleDrawable
import android.graphics.drawable.StateListDrawable
import android.util.StateSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewManager
import android.widget.TextView

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.IntRange
import androidx.annotation.StringRes
import androidx.annotation.StyleRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.viewpager2.widget.ViewPager2

import com.airbnb.epoxy.EpoxyRecyclerView
import com.google.android.flexbox.FlexboxLayout
import com.google.android.material.tabs.TabLayout
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

import net.zenvatra.voyo.sk.R

import app.ui.recycler.InsetAwareToolbarLayout
import app.ui.extensions.styleDescription
import app.ui.extensions.styleSubtitle
import app.ui.extensions.getMediumTypeface
import app.review.dp
import app.review.horizontalPadding
import app.review.verticalPadding
import app.review.collectOnChange
import app.util.context.color
import app.util.view.colorStateListOf
import app.util.view.viewColor
import app.util.view.viewColorWithOpacity
import app.util.view.viewDrawable

fun ViewManager.tabLayout(init: TabLayout.() -> Unit = {}): TabLayout {
    val inflater = s.a.a.a.a.d(s.a.a.a.a.b(this), 0).getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    // Inflated with a null root, so layout_ attributes on the layout's root element are not
    // applied.
    val tabLayout = inflater.inflate(R.layout.tab_layout, null) as TabLayout
    // init runs on the inflated layout, so it can override anything set in the layout XML.
    tabLayout.init()
    s.a.a.a.a.a(this, tabLayout)
    return tabLayout
}

/**
 * TextInputLayout wrapped around TextInputEditText with default styling
 *
 * @param style Theme to wrap components into. [R.style.InputLayoutTheme] is default.
 * @param inputEditInit Init block that is called when input editor is initialized. Careful not to override
 *                      any customizations that wants to remain.
 * @param inputLayoutInit Init block that is called when input layout had styling and customizations used. Careful
 *                        not to override any customizations that wants to remain.
 * @return Themed TextInputLayout with given settings and editor configured as in [inputEditInit]
 */

fun ViewManager.textInputLayout(
    @StyleRes style: Int = R.style.InputLayoutTheme,
    inputEditInit: TextInputEditText.() -> Unit = {},
    inputLayoutInit: TextInputLayout.() -> Unit = {}
): TextInputLayout {
    val inputLayout = s.a.a.a.a.c(s.a.a.a.a.d(s.a.a.a.a.b(this), style), TextInputLayout::class.java) as TextInputLayout
    inputLayout.apply {
        // Filled box with zero stroke widths, so no outline is drawn either focused or unfocused.
        boxBackgroundMode = TextInputLayout.BOX_BACKGROUND_FILLED

        setDefaultHintTextColor(
            ColorStateList(
                arrayOf(intArrayOf(-android.R.attr.state_activated)),
                intArrayOf(
                    viewColor(R.color.accent)
                )
            )
        )
        boxStrokeWidth = 0
        boxStrokeWidthFocused = 0
        setEndIconTintList(
            ColorStateList(
                arrayOf(intArrayOf(-android.R.attr.state_activated)),
                intArrayOf(
                    viewColor(R.color.content)
                )
            )
        )
        setErrorTextColor(
            ColorStateList(
                arrayOf(intArrayOf(-android.R.attr.state_activated)),
                intArrayOf(
                    viewColor(R.color.error)
                )
            )
        )
        setErrorIconTintList(
            ColorStateList(
                arrayOf(intArrayOf(-android.R.attr.state_activated)),
                intArrayOf(
                    viewColor(R.color.error)
                )
            )
        )
        setErrorIconDrawable(R.drawable.ic_error)
        val editText = s.a.a.a.a.c(s.a.a.a.a.d(s.a.a.a.a.b(this), 0), TextInputEditText::class.java) as TextInputEditText
        editText.apply {
            styleDescription()
            horizontalPadding = context.dp(16)
            // The caller's editor init runs after the default padding and text style, so it can
            // override them. It runs before the change listener is attached.
            inputEditInit()
            collectOnChange {
                // The hint is turned off whenever the collected value is empty and turned back on
                // once it has content.
                isHintEnabled = it.isNotEmpty()
            }
        }
        s.a.a.a.a.a(this, editText)

        // The box colour is set after the editor is attached. inputLayoutInit runs last so the
        // caller can still replace it or any other default above.
        boxBackgroundColor = viewColor(R.color.primary)
        inputLayoutInit()
    }
    s.a.a.a.a.a(this, inputLayout)
    return inputLayout
}

fun ViewManager.epoxyRecyclerView(init: EpoxyRecyclerView.() -> Unit): EpoxyRecyclerView {
    val recyclerView = EpoxyRecyclerView(s.a.a.a.a.d(s.a.a.a.a.b(this), 0))
    recyclerView.init()
    s.a.a.a.a.a(this, recyclerView)
    return recyclerView
}

fun ViewManager.customView(init: InsetAwareToolbarLayout.() -> Unit): InsetAwareToolbarLayout {
    val layout = InsetAwareToolbarLayout(s.a.a.a.a.d(s.a.a.a.a.b(this), 0))
    layout.init()
    s.a.a.a.a.a(this, layout)
    return layout
}

fun ViewManager.flexboxLayout(init: FlexboxLayout.() -> Unit): FlexboxLayout {
    val layout = FlexboxLayout(s.a.a.a.a.d(s.a.a.a.a.b(this), 0))
    layout.init()
    s.a.a.a.a.a(this, layout)
    return layout
}

/**
 * Creates a new layered gradient drawable using the given orientation and colors.
 * Other arguments can be used to specify details, and a ripple can be added to the drawable
 *
 * @param startColor First color used for gradient background
 * @param endColor Last color used for gradient background
 * @param rippleColor Color resource of ripple that should be shown on target when touched
 * @param alpha1 Alpha percentage used for the gradient when enabled
 * @param alpha2 Alpha percentage used for the gradient when disabled
 * @param cornerRadius Radius used to round edges
 * @param orientation GradientDrawable.Orientation of gradient done using [startColor] and [endColor]. Colors are equispaced in gradient
 * @param rippled If true, the returned drawable is wrapped into [RippleDrawable] with [rippleColor] as color
 * @return Drawable that is constructed with the given params
 */
fun Context.gradientDrawable(
    @ColorRes startColor: Int, @ColorRes endColor: Int, @ColorRes rippleColor: Int,
    @IntRange(from = 0, to = 100) alpha1: Int, @IntRange(from = 0, to = 100) alpha2: Int, cornerRadius: Float,
    orientation: GradientDrawable.Orientation,
    rippled: Boolean
): Drawable {
    // Opaque base layer below the gradient
    val background = GradientDrawable().apply {
        this.cornerRadius = cornerRadius
        setColor(Color.BLACK)
    }
    val foreground = GradientDrawable(orientation, intArrayOf(color(startColor), color(endColor))).apply {
        this.cornerRadius = cornerRadius
        // Percent becomes a 0..255 alpha using integer math, after clamping out-of-range input.
        // For example, 50 gives 50 * 255 / 100 = 127, and 100 gives 255.
        alpha = alpha1.coerceIn(0, 100) * 255 / 100
    }

    val disabledForeground = GradientDrawable(orientation, intArrayOf(color(startColor), color(endColor))).apply {
        this.cornerRadius = cornerRadius
        alpha = alpha2.coerceIn(0, 100) * 255 / 100
    }

    val stateList = StateListDrawable().apply {
        // StateListDrawable uses the first matching entry. The disabled entry must come before the
        // wildcard, or the wildcard would also match disabled views and alpha2 would never show.
        addState(intArrayOf(-android.R.attr.state_enabled), disabledForeground)
        addState(StateSet.WILD_CARD, foreground)
    }


    // The black layer is drawn first, so a translucent gradient blends over black instead of over
    // whatever lies behind the view.
    val layered = LayerDrawable(arrayOf(background, stateList))

    return if (!rippled) {
        layered
    } else {
        // With a null mask, the ripple is bounded by the layered content, so it follows the same
        // corner radius.
        RippleDrawable(ColorStateList.valueOf(color(rippleColor)), layered, null)
    }
}

/**
 * Creates a new layered gradient drawable using the given orientation and colors.
 * Other arguments can be used to specify details, and a ripple can be added to the drawable
 *
 * @param startColor First color used for gradient background
 * @param endColor Last color used for gradient background
 * @param rippleColor Color resource of ripple that should be shown on target when touched
 * @param alpha1 Alpha percentage used for the gradient when enabled
 * @param alpha2 Alpha percentage used for the gradient when disabled
 * @param cornerRadius Radius used to round edges
 * @param orientation GradientDrawable.Orientation of gradient done using [startColor] and [endColor]. Colors are equispaced in gradient
 * @param rippled If true, the returned drawable is wrapped into [RippleDrawable] with [rippleColor] as color
 * @return Drawable that is constructed with the given params
 */
fun View.gradientDrawable(
    @ColorRes startColor: Int,
    @ColorRes endColor: Int,
    @ColorRes rippleColor: Int = com.dorsalin.sdk.R.color.ripple_material_light,
    @IntRange(from = 0, to = 100) alpha1: Int = 100,
    @IntRange(from = 0, to = 100) alpha2: Int = 100,
    cornerRadius: Float = 0f,
    orientation: GradientDrawable.Orientation = GradientDrawable.Orientation.LEFT_RIGHT,
    rippled: Boolean = false
): Drawable {
    // The defaults give alpha 100 in both states, which is full opacity (255) whether enabled or
    // disabled.
    return context.gradientDrawable(startColor, endColor, rippleColor, alpha1, alpha2, cornerRadius, orientation, rippled)
}

fun ViewManager.gradientView(
    orientation: GradientDrawable.Orientation = GradientDrawable.Orientation.TOP_BOTTOM,
    init: View.() -> Unit = {}
): View {
    val view = s.a.a.c.a_5.invoke(s.a.a.a.a.d(s.a.a.a.a.b(this), 0))
    view.apply {
        // Two-stop gradient from gradientStart to the background colour, top to bottom unless
        // another orientation is passed.
        background = GradientDrawable(
            orientation, intArrayOf(
                viewColor(R.color.gradientStart),
                viewColor(R.color.background)
            )
        )
        // init runs after the background is set, so it may replace the gradient.
        init()
    }
    s.a.a.a.a.a(this, view)
    return view
}

fun ViewManager.imageView(init: AppCompatImageView.() -> Unit = {}): AppCompatImageView {
    val imageView = AppCompatImageView(s.a.a.a.a.d(s.a.a.a.a.b(this), 0))
    imageView.init()
    s.a.a.a.a.a(this, imageView)
    return imageView
}

fun ViewManager.imageResourceView(@DrawableRes imageRes: Int, init: AppCompatImageView.() -> Unit = {}) =
    imageView {
        setImageResource(imageRes)
        init()
    }

fun ViewManager.primaryButton(init: TextView.() -> Unit): TextView {
    val button = s.a.a.c.h_3.invoke(s.a.a.a.a.d(s.a.a.a.a.b(this), 0)) as TextView
    button.apply {
        setTextColor(
            colorStateListOf(
                viewColor(
                    R.color.content
                ),
                disabled = viewColorWithOpacity(R.color.content, 50)
            )
        )
        typeface = getMediumTypeface()
        textSize = 18f
        verticalPadding = context.dp(16)
        gravity = Gravity.CENTER
        letterSpacing = 0.05f
        // Disabled state draws the gradient at alpha 127 over the black base, so disabled buttons
        // look darker rather than see-through.
        background = gradientDrawable(R.color.actionButtonSecondary, R.color.actionButtonPrimary, alpha2 = 50, cornerRadius = context.dp(8).toFloat(), rippled = true)
        init()
    }
    s.a.a.a.a.a(this, button)
    return button
}

/**
 * Primary button with given resource text, resource string id cannot be changed automatically
 * if configuration changes (e.g. locale) so pass the new resources string id during recreation
 * or set the text yourself elsewhere.
 * @param textRes String resource id that is the text of the button
 */
fun ViewManager.primaryButtonWithText(
    @StringRes textRes: Int,
    init: TextView.() -> Unit = {}
): TextView {
    return primaryButton {
        // setText comes after init, so any text set in init is always replaced by textRes.
        init()
        setText(textRes)
    }
}

/**
 * Secondary button with given resource text, resource string id cannot be changed automatically
 * if configuration changes (e.g. locale) so pass the new resources string id during recreation
 * or set the text yourself elsewhere.
 * @param textRes String resource id that is the text of the button
 */
fun ViewManager.secondaryButtonWithText(
    @StringRes textRes: Int,
    init: TextView.() -> Unit
): TextView {
    return secondaryButton {
        // setText comes after init, so textRes wins over any text set in init.
        init()
        setText(textRes)
    }
}

fun ViewManager.secondaryButton(init: TextView.() -> Unit = {}): TextView {
    val button = s.a.a.c.h_3.invoke(s.a.a.a.a.d(s.a.a.a.a.b(this), 0)) as TextView
    button.apply {
        textSize = 16f
        typeface = getMediumTypeface()

        val colorStateList = colorStateListOf(
            viewColor(
                R.color.content
            ),
            pressed = viewColor(
                R.color.accent
            )
        )

        // The same state list colours both the text and the background tint, so both switch to
        // accent together while pressed.
        setTextColor(colorStateList)
        // viewDrawable may yield null. In that case the tint is skipped and the null result is
        // still assigned as the background.
        background = viewDrawable(R.drawable.bg_btn_secondary).apply { this?.setTintList(colorStateList) }

        letterSpacing = 0.05f

        gravity = Gravity.CENTER
        horizontalPadding = context.dp(16)
        verticalPadding = context.dp(12)

        init()
    }
    s.a.a.a.a.a(this, button)
    return button
}

fun Context.textViewWithText(text: String): TextView {
    return TextView(this).apply {
        gravity = Gravity.CENTER_HORIZONTAL
        styleSubtitle()
        // Accent is the normal colour and content is used only while the view is selected.
        setTextColor(colorStateListOf(viewColor(R.color.accent), selected = viewColor(R.color.content)))
        setText(text)
    }
}

fun ViewManager.viewPager(init: ViewPager2.() -> Unit): ViewPager2 {
    val pager = ViewPager2(s.a.a.a.a.d(s.a.a.a.a.b(this), 0))
    pager.init()
    s.a.a.a.a.a(this, pager)
    return pager
}

// Names the Java callers use for the builders above. A trailing mask marks the arguments left at their defaults
// (bit 0 the first argument after the receiver); the defaults are the nulls and zeros those callers pass.

fun ViewManager.tabLayout(init: (TabLayout.() -> Unit)?, mask: Int): TabLayout = tabLayout(init ?: {})

@JvmName("tabLayout\$default")
fun ViewManager.tabLayoutMasked(init: (TabLayout.() -> Unit)?, mask: Int): TabLayout = tabLayout(init ?: {})

fun Context.tabView(text: String): TextView = textViewWithText(text)

fun ViewManager.fixedCollapsingToolbarLayout(init: InsetAwareToolbarLayout.() -> Unit): InsetAwareToolbarLayout =
    customView(init)

fun ViewManager.imageView(init: (AppCompatImageView.() -> Unit)?, mask: Int): AppCompatImageView = imageView(init ?: {})

@JvmName("imageView\$default")
fun ViewManager.imageViewMasked(init: (AppCompatImageView.() -> Unit)?, mask: Int): AppCompatImageView =
    imageView(init ?: {})

fun ViewManager.appCompatImageView(init: (AppCompatImageView.() -> Unit)?, mask: Int): AppCompatImageView =
    imageView(init ?: {})

fun ViewManager.blankImageView(init: (AppCompatImageView) -> Any?): AppCompatImageView = imageView { init(this) }

fun ViewManager.imageView(@DrawableRes imageRes: Int, init: (AppCompatImageView) -> Any?): AppCompatImageView =
    imageResourceView(imageRes) { init(this) }

fun ViewManager.iconView(@DrawableRes imageRes: Int, init: (AppCompatImageView) -> Any?): AppCompatImageView =
    imageResourceView(imageRes) { init(this) }

fun ViewManager.styledIconView(@DrawableRes imageRes: Int, init: (AppCompatImageView) -> Any?): AppCompatImageView =
    imageResourceView(imageRes) { init(this) }

fun ViewManager.imageButton(@DrawableRes imageRes: Int, init: (AppCompatImageView) -> Any?): AppCompatImageView =
    imageResourceView(imageRes) { init(this) }

@JvmName("imageView\$default")
fun ViewManager.imageViewMasked(@DrawableRes imageRes: Int, init: ((AppCompatImageView) -> Any?)?, mask: Int): AppCompatImageView =
    imageResourceView(imageRes) { init?.invoke(this) }

fun ViewManager.iconView(@DrawableRes imageRes: Int, init: ((AppCompatImageView) -> Any?)?, mask: Int): AppCompatImageView =
    imageResourceView(imageRes) { init?.invoke(this) }

fun ViewManager.drawableImageView(@DrawableRes imageRes: Int, init: ((AppCompatImageView) -> Any?)?, mask: Int): AppCompatImageView =
    imageResourceView(imageRes) { init?.invoke(this) }

fun ViewManager.logoView(@DrawableRes imageRes: Int, init: ((AppCompatImageView) -> Any?)?, mask: Int): AppCompatImageView =
    imageResourceView(imageRes) { init?.invoke(this) }

fun ViewManager.addImageView(@DrawableRes imageRes: Int, init: ((AppCompatImageView) -> Any?)?, mask: Int): AppCompatImageView =
    imageResourceView(imageRes) { init?.invoke(this) }

fun ViewManager.imageResourceViewDefault(@DrawableRes imageRes: Int, init: ((AppCompatImageView) -> Any?)?, mask: Int): AppCompatImageView =
    imageResourceView(imageRes) { init?.invoke(this) }

fun ViewManager.imageResourceViewWithDefaults(@DrawableRes imageRes: Int, init: ((AppCompatImageView) -> Any?)?, mask: Int): AppCompatImageView =
    imageResourceView(imageRes) { init?.invoke(this) }

fun ViewManager.button(init: ((TextView) -> Any?)?, mask: Int): TextView = primaryButton { init?.invoke(this) }

fun ViewManager.button(@StringRes textRes: Int, init: ((TextView) -> Any?)?, mask: Int): TextView =
    primaryButtonWithText(textRes) { init?.invoke(this) }

fun ViewManager.textButton(init: ((TextView) -> Any?)?, mask: Int): TextView = secondaryButton { init?.invoke(this) }

fun ViewManager.defaultTextInputLayout(
    @StyleRes style: Int,
    inputEditInit: ((TextInputEditText) -> Any?)?,
    inputLayoutInit: ((TextInputLayout) -> Any?)?,
    mask: Int
): TextInputLayout = textInputLayout(
    if (mask and 1 != 0) R.style.InputLayoutTheme else style,
    { inputEditInit?.invoke(this) },
    { inputLayoutInit?.invoke(this) }
)

fun ViewManager.gradientOverlay(orientation: GradientDrawable.Orientation?, init: (View) -> Any?, mask: Int): View =
    gradientView(orientation ?: GradientDrawable.Orientation.TOP_BOTTOM) { init(this) }

/** An empty Space; a null width or height is left to the layout params set later. */
fun ViewManager.spacer(width: Int?, height: Int?, mask: Int): View {
    val space = android.widget.Space(s.a.a.a.a.d(s.a.a.a.a.b(this), 0))
    if (width != null || height != null) {
        space.layoutParams = android.view.ViewGroup.LayoutParams(
            width ?: android.view.ViewGroup.LayoutParams.WRAP_CONTENT,
            height ?: android.view.ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }
    s.a.a.a.a.a(this, space)
    return space
}

fun ViewManager.spacerView(width: Int?, height: Int?, mask: Int): View = spacer(width, height, mask)

/** View.gradientDrawable with its mask: bits 2, 3, 4 and 6 leave rippleColor, alpha1, alpha2 and orientation at their defaults. */
fun View.roundedBackground(
    @ColorRes startColor: Int, @ColorRes endColor: Int, @ColorRes rippleColor: Int,
    alpha1: Int, alpha2: Int, cornerRadius: Float,
    orientation: GradientDrawable.Orientation?, rippled: Boolean, mask: Int
): Drawable = gradientDrawable(
    startColor,
    endColor,
    if (mask and 4 != 0) com.dorsalin.sdk.R.color.ripple_material_light else rippleColor,
    if (mask and 8 != 0) 100 else alpha1,
    if (mask and 16 != 0) 100 else alpha2,
    cornerRadius,
    orientation ?: GradientDrawable.Orientation.LEFT_RIGHT,
    rippled
)

fun View.gradientBackground(
    @ColorRes startColor: Int, @ColorRes endColor: Int, @ColorRes rippleColor: Int,
    alpha1: Int, alpha2: Int, cornerRadius: Float,
    orientation: GradientDrawable.Orientation?, rippled: Boolean, mask: Int
): Drawable = roundedBackground(startColor, endColor, rippleColor, alpha1, alpha2, cornerRadius, orientation, rippled, mask)

fun View.buttonBackground(
    @ColorRes startColor: Int, @ColorRes endColor: Int, @ColorRes rippleColor: Int,
    alpha1: Int, alpha2: Int, cornerRadius: Float,
    orientation: GradientDrawable.Orientation?, rippled: Boolean, mask: Int
): Drawable = roundedBackground(startColor, endColor, rippleColor, alpha1, alpha2, cornerRadius, orientation, rippled, mask)

/** Java forms for styles written against the minified Function1 (c0.x.b.l), whose invoke returns the minified Unit. */
fun ViewManager.flexboxLayout(init: c0.x.b.l<in FlexboxLayout, *>): FlexboxLayout = flexboxLayout { init.invoke(this) }

fun ViewManager.primaryButton(init: c0.x.b.l<in TextView, *>): TextView = primaryButton { init.invoke(this) }
