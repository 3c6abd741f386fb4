/*
 * Extension functions for Android views that bind content items into list rows, style text views,
 * show a snackbar pinned to the top and load images once a view has a measured size. Row binding
 * gets its subtitle text from buildCaption and its thumbnail from loadImageWhenMeasured.
 * loadImageWhenMeasured keeps a weak map from each ImageView to its pending load job, so a rebind
 * cancels the earlier load before starting a new one. Image links carry {WIDTH} and {HEIGHT}
 * placeholders that are filled with the view's pixel size, which is why loading waits for a
 * pre-draw pass with a non-zero size. The second half of the file forwards alternate names to the
 * functions above.
 */
@file:JvmName("ViewExtensionsKt")

package app.ui.extensions

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.view.Gravity
import android.view.View
import android.view.ViewManager
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.children
import androidx.core.view.doOnPreDraw
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.carousel.model.ContentViewHolder
import app.carousel.model.DividerFilter as DividerVisibilityProvider
import app.carousel.model.ListItemView
import app.download.Download
import app.ui.recycler.DownloadButtonView
import app.ui.utils.color
import app.ui.utils.colorWithAlpha
import app.ui.utils.onThrottledClick
import app.ui.utils.shapeDrawable
import app.ui.utils.withAlpha
import app.util.context.drawable
import app.util.context.statusBarHeight
import com.fondesa.recyclerviewdivider.dividerBuilder
import com.google.android.flexbox.FlexboxLayout
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.Snackbar
import com.squareup.picasso.Picasso
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import net.zenvatra.novaplus.domain.Content
import net.zenvatra.voyo.sk.R
import org.jetbrains.anko.custom.ankoView
import org.jetbrains.anko.dip
import org.jetbrains.anko.horizontalPadding
import org.jetbrains.anko.textColorResource
import org.jetbrains.anko.verticalPadding
import org.koin.core.context.GlobalContext
import org.koin.core.qualifier.named
import org.threeten.bp.Duration
import org.threeten.bp.LocalDateTime
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.format.FormatStyle
import reactivecircus.flowbinding.android.view.preDraws
import x.a.a.n
import java.lang.ref.WeakReference
import java.util.WeakHashMap
import java.util.concurrent.TimeUnit
import kotlin.math.ceil
import kotlin.math.max

fun Context.getContextDrawable(@DrawableRes res: Int): Drawable? = AppCompatResources.getDrawable(this, res)

internal fun Context.tintDrawable(@DrawableRes drawableRes: Int, colors: ColorStateList): Drawable? {
    val unwrappedDrawable = drawable(drawableRes)
    unwrappedDrawable?.mutate()

    // The drawable is mutated before tinting so that the tint list applies to this instance rather
    // than to state it may share with other drawables loaded from the same resource. A null
    // drawable gives a null result.
    return unwrappedDrawable?.apply {
        mutate()
        setTintList(colors)
    }
}

/**
 * Shows snackbar at the top, below the status bar
 *
 * @param message to be shown
 * @param duration of [Snackbar]
 */
fun View.showTopSnackbar(message: String, duration: Int = Snackbar.LENGTH_LONG): Snackbar {
    val snackbar = Snackbar.make(this, message, duration)

    snackbar.view
        .apply {
            setBackgroundColor(Color.WHITE)
            snackbar.setTextColor(Color.BLACK)

            // The type of the params depends on the parent that Snackbar.make chose. Under a
            // CoordinatorLayout they are CoordinatorLayout params, and under a plain frame they
            // are FrameLayout params. Both cases get top gravity plus the status bar height on the
            // top margin. Any other type keeps its default placement.
            val params = layoutParams
            when (params) {
                is CoordinatorLayout.LayoutParams -> {
                    params.gravity = Gravity.TOP
                    params.topMargin += this@showTopSnackbar.context.statusBarHeight()
                }
                is FrameLayout.LayoutParams -> {
                    params.gravity = Gravity.TOP
                    params.topMargin += this@showTopSnackbar.context.statusBarHeight()
                }
            }

            // Assigning the params back requests a new layout, so the changed gravity and margin
            // take effect.
            layoutParams = params
        }
    // A fade replaces the default slide, which would move the bar in from the bottom edge.
    snackbar.animationMode = BaseTransientBottomBar.ANIMATION_MODE_FADE
    snackbar.show()

    return snackbar
}

fun AppBarLayout.configureBehavior(update: AppBarLayout.Behavior.() -> Unit) {
    // This cast throws a ClassCastException unless the app bar's layout params are
    // CoordinatorLayout params, which means its parent must be a CoordinatorLayout.
    val params = layoutParams as CoordinatorLayout.LayoutParams

    // A default Behavior is installed when none is set, so update always has something to act on.
    // If a behavior of some other type is already set, the safe cast below yields null and update
    // is skipped.
    if (params.behavior == null) {
        params.behavior = AppBarLayout.Behavior()
    }

    val behavior = params.behavior as? AppBarLayout.Behavior
    behavior?.update()

    layoutParams = params
}

fun ListItemView.bindContent(
    content: Content,
    isEditMode: Boolean,
    onClick: (Content) -> Unit,
    onRemoveClick: ((Content) -> Unit)?,
) {
    loadImageWhenMeasured(imgThumbnail, content.image)
    txtTitle.text = content.title

    val caption = content.buildCaption(context)
    // The caption and the genres go on separate lines. For example, caption "2020 / 45 min" with
    // genres Drama and Crime gives "2020 / 45 min\nDrama, Crime". A blank caption with no genres
    // gives an empty string, and setTextOrHide then hides the subtitle.
    val infoText = buildString {
        if (!caption.isBlank()) {
            append(caption)
            append("\n")
        }
        if (content.genres.isNotEmpty()) {
            append(content.genres.joinToString())
        }
    }
    txtSubtitle.setTextOrHide(infoText)

    layoutContent.onThrottledClick { onClick(content) }
    // A listener is installed even when onRemoveClick is null; tapping then does nothing.
    btnRemove.onThrottledClick { onRemoveClick?.invoke(content) }

    // in edit mode the content slides aside to reveal the remove button
    val removeOffset = context.dip(56).toFloat()
    // Taps on the content are disabled while it is slid aside in edit mode.
    layoutContent.isClickable = !isEditMode
    if (isEditMode) {
        // Each branch animates translationX over 200 ms. Edit mode moves the content left by 56dp
        // and brings the remove button to 0; the other branch reverses both moves. A new
        // translationX animation on a view cancels a running one, so rebinding mid-animation
        // continues from the current position.
        layoutContent.animate().setInterpolator(DecelerateInterpolator()).setDuration(200L).translationX(-removeOffset)
        btnRemove.animate().setDuration(200L).translationX(0f)
    } else {
        layoutContent.animate().setInterpolator(AccelerateInterpolator()).setDuration(200L).translationX(0f)
        btnRemove.animate().setDuration(200L).translationX(removeOffset)
    }
}

fun ContentViewHolder.bindListItem(
    content: Content,
    isEditMode: Boolean,
    onPlayClick: (Content) -> Unit,
    onRemoveClick: ((Content) -> Unit)?,
    download: Download?,
    onDownloadClick: ((Content) -> Unit)?,
    onDownloadedClick: ((Content) -> Unit)?,
) {
    // The call is deferred to the next pre-draw; loadImageWhenMeasured also waits on its own until
    // the view has a size.
    imgThumbnail.doOnPreDraw { loadImageWhenMeasured(imgThumbnail, content.image) }
    txtTitle.text = content.title
    txtSubtitle.text = content.buildCaption(context)

    if (onDownloadClick != null) {
        // When the download is already in the Downloaded state, onDownloadedClick runs, or nothing
        // if it is null. Every other state, including no download at all, calls onDownloadClick.
        btnDownload.setOnClickListener(c0.x.b.a<c0.p> {
            if (download?.state is Download.DownloadState.Downloaded) {
                onDownloadedClick?.invoke(content)
            } else {
                onDownloadClick(content)
            }
            c0.p.a
        })
        btnDownload.setState(download?.state)
        btnDownload.visibility = View.VISIBLE
    } else {
        btnDownload.visibility = View.GONE
        btnDownload.setOnClickListener(null as c0.x.b.a<c0.p>?)
    }

    // The first label of type CONTENT_TYPE is used. If there is none, the text is null and the
    // label is hidden.
    val contentTypeLabel = content.labels
        .firstOrNull { label -> label.type == Content.Label.LabelType.CONTENT_TYPE }
        ?.text
    txtLabel.setTextOrHide(contentTypeLabel)

    // Progress is only shown when both values are positive, which also keeps the division below
    // away from zero.
    val watched = content.watchedTime ?: 0
    val duration = content.stream?.length ?: 0
    if (watched > 0 && duration > 0) {
        progressBar.visibility = View.VISIBLE
        // The percent is rounded up and never shown below 10. For example, 300 watched out of 3600
        // gives 8.33, rounded to 9 and raised to 10; 1800 out of 3600 gives 50.
        val percent = ceil(watched.toFloat() / duration * 100).toInt()
        progressBar.progress = max(10, percent)
    } else {
        progressBar.visibility = View.GONE
    }

    layoutContent.onThrottledClick { onPlayClick(content) }
    btnRemove.onThrottledClick { onRemoveClick?.invoke(content) }

    // in edit mode the content slides aside to reveal the remove button
    val removeOffset = context.dip(44).toFloat()
    layoutContent.isClickable = !isEditMode
    if (isEditMode) {
        layoutContent.animate().setInterpolator(DecelerateInterpolator()).setDuration(200L).translationX(-removeOffset)
        btnRemove.animate().setDuration(200L).translationX(0f)
    } else {
        layoutContent.animate().setInterpolator(AccelerateInterpolator()).setDuration(200L).translationX(0f)
        btnRemove.animate().setDuration(200L).translationX(removeOffset)
    }
}

/**
 * The !! throws if the font resource cannot be loaded. The font is looked up on every read of the
 * property.
 */
val TextView.boldTypeface: Typeface
    get() = ResourcesCompat.getFont(context, R.font.roboto_bold)!!

val TextView.mediumTypeface: Typeface
    get() = ResourcesCompat.getFont(context, R.font.roboto_medium)!!

val TextView.regularTypeface: Typeface
    get() = ResourcesCompat.getFont(context, R.font.roboto_regular)!!

internal fun TextView.styleHeadline() {
    textColorResource = R.color.content
    textSize = 32f
    typeface = boldTypeface
}

internal fun TextView.styleBody() {
    textColorResource = R.color.content
    textSize = 16f
    typeface = boldTypeface
}

internal fun TextView.styleSubtitle() {
    textColorResource = R.color.content
    textSize = 14f
    typeface = mediumTypeface
    setLineSpacing(0f, 1.15f)
}

fun TextView.styleCaption(): Unit =
    with(this) {
        textColorResource = R.color.info
        textSize = 12f
        typeface = mediumTypeface
        setLineSpacing(0f, 1.15f)
    }

internal fun TextView.styleMeta() {
    textColorResource = R.color.content
    textSize = 12f
    typeface = regularTypeface
}

val Context.isTabletLayout get(): Boolean = resources.getBoolean(R.bool.isTablet)

internal fun TextView.styleSmallLabel() {
    typeface = mediumTypeface
    textSize = 10f
    maxLines = 1
}

fun TextView.styleAccentLabel() {
    textColorResource = R.color.accent
    textSize = 14f
    typeface = mediumTypeface
    horizontalPadding = dip(12)
    verticalPadding = dip(4)

    val labelAccentColor = color(R.color.accent)
    // The background is a rounded outline in the accent color, with 8dp corners and a 1dp border.
    background = shapeDrawable(0, cornerRadius = dip(8), borderColor = labelAccentColor, borderWidth = dip(1))
    maxLines = 1
}

fun TextView.styleBadge() {
    // This starts from the small label style, which sets maxLines to 1 and the medium typeface,
    // then overrides the text size and adds the height, padding and outline.
    styleSmallLabel()

    textSize = 14.0f
    setTextColor(colorWithAlpha(R.color.content, 80))
    minHeight = dip(24)
    horizontalPadding = dip(8)
    verticalPadding = dip(2)

    val borderColor = colorWithAlpha(R.color.accent, 80)
    background = shapeDrawable(0, cornerRadius = dip(8), borderColor = borderColor, borderWidth = dip(1))
}

fun TextView.styleDescription() {
    val labelContent = colorWithAlpha(R.color.content, 90)
    setTextColor(labelContent)
    textSize = 16f
    typeface = mediumTypeface
    setLineSpacing(0f, 1.3f)
}

fun createSpacingDecoration(context: Context, controller: com.airbnb.epoxy.EpoxyController): RecyclerView.ItemDecoration {
    // Dividers are 1dp lines of white at reduced alpha, inset 16dp at each end. Whether a divider
    // shows for an item is left to DividerVisibilityProvider, which is built on the Epoxy
    // controller.
    return context.dividerBuilder()
        .drawable(shapeDrawable(Color.WHITE.withAlpha(15)))
        .size(context.dip(1))
        .insets(context.dip(16), context.dip(16))
        .visibilityProvider(DividerVisibilityProvider(controller))
        .build()
}

/**
 * Both placeholders are replaced wherever they occur. For example, "img/{WIDTH}x{HEIGHT}.jpg" with
 * 320 and 180 becomes "img/320x180.jpg".
 */
fun String.replaceSizePlaceholders(width: Int, height: Int): String =
    replace("{WIDTH}", width.toString())
        .replace("{HEIGHT}", height.toString())

fun loadMeasuredImage(
    imageView: ImageView,
    link: String,
) {
    // The view's current size is substituted as it stands. If the view became invisible before it
    // was measured, both values can still be 0.
    val loadUrl = link.replaceSizePlaceholders(imageView.width, imageView.height)

    // fit() resizes the image to the view's bounds, and centerCrop() fills those bounds by
    // cropping the overflow.
    Picasso
        .get()
        .load(loadUrl)
        .fit()
        .centerCrop()
        .into(imageView)
}

/**
 * The keys are weak, so an ImageView that is no longer referenced elsewhere drops out of the map.
 * The job is held through a weak reference, so the map does not keep it alive either.
 */
private val pendingImageLoads = WeakHashMap<ImageView, WeakReference<Job>>()

fun loadImageWhenMeasured(
    imageView: ImageView,
    imageLink: String?,
) {
    // Any earlier load for this view is cancelled first, so a recycled row does not receive the
    // previous item's image after the earlier load finishes.
    pendingImageLoads.remove(imageView)?.get()?.cancel()
    // A null or blank link clears the image and cancels any Picasso request already in flight for
    // the view.
    if (imageLink.isNullOrBlank()) {
        Picasso.get().cancelRequest(imageView)
        imageView.setImageDrawable(null)
        return
    }

    // The load runs on Main because it touches the view and may resume after a later pre-draw. It
    // has its own job, apart from the app-wide scope's, so a view that is never drawn again is not
    // kept alive by that scope.
    val appScope = GlobalContext.get().get<CoroutineScope>(named("AppCoroutineScope"))
    pendingImageLoads[imageView] = WeakReference(appScope.launch(Dispatchers.Main + Job()) {
        // An unmeasured view subscribes to its pre-draw events. preDraws { true } lets every draw
        // proceed. The first event in which the view has a size, or is no longer visible, triggers
        // the load. first() then ends the collection, which removes the listener.
        if (imageView.width == 0 || imageView.height == 0) {
            // wait for a pre-draw pass in which the view is measured or no longer visible
            imageView
                .preDraws { true }
                .filter { imageView.width != 0 && imageView.height != 0 || !imageView.isVisible }
                .onEach { loadMeasuredImage(imageView, imageLink) }
                .first()
        } else {
            loadMeasuredImage(imageView, imageLink)
        }
    })
}

/**
 * Removes all children from [FlexboxLayout] that does not fit into parent.
 */
fun FlexboxLayout.removeOverflowingChildren() {
    // The check waits for the next pre-draw, when the children have their positions. A child is
    // removed when its right edge passes the layout's width; for example, with a width of 300, a
    // child at x 250 that is 80 wide ends at 330 and is removed. The children are copied to a list
    // first, so removing them does not disturb the iteration.
    doOnPreDraw {
        children
            .toList()
            .filter { view -> (view.x + view.width > width) }
            .forEach { view -> removeView(view) }
    }
}

fun Content.buildCaption(context: Context): String {
    val durationLabel = stream?.let { stream ->
        when {
            // The stream length is read as seconds. At 60 or more it is rounded to the nearest
            // minute by adding 30 before dividing, so 89 gives 1 and 90 gives 2. Lengths from 1 to
            // 59 are shown in seconds, and 0 or less gives no duration label.
            TimeUnit.SECONDS.toMinutes(stream.length.toLong()) >= 1 -> {
                val minutes = (stream.length + 30) / 60
                context.getString(R.string.basic_min_short_formatter, minutes)
            }
            stream.length >= 1 -> {
                context.getString(R.string.basic_sec_short_formatter, stream.length)
            }
            else -> null
        }
    }

    // Null or blank parts are dropped and the rest are joined with " / ". With no stream, only the
    // release date label can remain.
    return listOf(releaseDateLabel, durationLabel)
        .filterNot { it.isNullOrBlank() }
        .joinToString(" / ")
}

fun ViewManager.createCustomView(init: (DownloadButtonView.() -> Unit) = {}): DownloadButtonView {
    // Theme 0 adds the view without a theme wrapper; init runs on the new button.
    return ankoView({ DownloadButtonView(it) }, 0, init)
}

fun LocalDateTime.formatHours(): String {
    // The time uses the short localized style of the default locale.
    val formatHours = DateTimeFormatter.ofLocalizedTime(FormatStyle.SHORT).format(this)
    return formatHours
}

fun LocalDateTime.formatDuration(context: Context): String {
    // The duration is measured from now to this time, so past times give zero or negative parts
    // and fall through to the less-than-an-hour text. For example, 30 hours ahead gives days 1 and
    // hours 6, and 45 minutes ahead gives the less-than-an-hour string.
    val duration = Duration.between(LocalDateTime.now(), this)
    val days = duration.toDays().toInt()
    val hours = duration.minusDays(days.toLong()).toHours().toInt()

    return when {
        days >= 1 -> {
            context.resources.getQuantityString(R.plurals.basic_days, days, days) + " " +
                    context.getString(R.string.basic_hours, hours)
        }
        hours >= 1 -> {
            context.getString(R.string.basic_hours, hours)
        }
        else -> context.getString(R.string.basic_less_than_hour)
    }
}

fun TextView.setTextOrHide(newText: String?) {
    // Visibility follows the blank check. A null value leaves the previous text in place but
    // hidden, while blank text is set and then hidden.
    isVisible = !newText.isNullOrBlank()
    if (newText != null) text = newText
}

// Names the Java callers use for the functions above.

fun Context.dp(value: Int): Int = dip(value)

fun loadImage(imageView: ImageView, imageLink: String?) = loadImageWhenMeasured(imageView, imageLink)

fun View.setPaddingHorizontal(padding: Int) {
    horizontalPadding = padding
}

fun View.setPaddingVertical(padding: Int) {
    verticalPadding = padding
}

/**
 * When the bit with value 2 is set in mask, the passed duration is ignored and LENGTH_LONG is
 * used.
 */
fun View.showTopSnackbarDefault(message: String, duration: Int, mask: Int): Snackbar =
    showTopSnackbar(message, if (mask and 2 != 0) Snackbar.LENGTH_LONG else duration)

/**
 * Under the JVM name showTopSnackbarDefault$default this does the same as showTopSnackbarDefault.
 */
@JvmName("showTopSnackbarDefault\$default")
fun View.showTopSnackbarMasked(message: String, duration: Int, mask: Int): Snackbar =
    showTopSnackbarDefault(message, duration, mask)

fun AppBarLayout.configureAppBarBehavior(update: AppBarLayout.Behavior.() -> Unit) = configureBehavior(update)

fun Context.tintedDrawable(@DrawableRes drawableRes: Int, colors: ColorStateList): Drawable? = tintDrawable(drawableRes, colors)

fun TextView.titleTypeface(): Typeface = boldTypeface

/** For Kotlin callers that name the getter; Java sees the property getter getMediumTypeface. */
@JvmName("mediumTypefaceOf")
fun TextView.getMediumTypeface(): Typeface = mediumTypeface

fun TextView.styleTitle() = styleBody()

fun TextView.applyTitleStyle() = styleBody()

fun TextView.applyBodyStyle() = styleBody()

fun TextView.styleAsBody() = styleBody()

fun TextView.styleAsHeadline() = styleHeadline()

fun TextView.applyButtonStyle() = styleSubtitle()

fun TextView.applySubtitleStyle() = styleSubtitle()

fun TextView.setSubtitleTextStyle() = styleSubtitle()

fun TextView.applyCaptionStyle() = styleCaption()

fun TextView.setCaption() = styleCaption()

fun TextView.setInfoTextStyle() = styleCaption()

fun TextView.applyTextStyle() = styleDescription()

fun TextView.setBadgeStyle() = styleBadge()

fun TextView.styleGenreChip() = styleBadge()

fun TextView.bindBadge(badge: String?) = setTextOrHide(badge)

fun FlexboxLayout.applyGenreLayout() = removeOverflowingChildren()

/** Hides the group while it has no children. */
fun android.view.ViewGroup.hideIfEmpty() {
    isVisible = childCount > 0
}

fun s.e.a.g.formatTime(): String = value.formatHours()

/**
 * mask is not read, and a null init becomes an empty one.
 */
fun ViewManager.createCustomView(init: (DownloadButtonView.() -> Unit)?, mask: Int): DownloadButtonView =
    createCustomView(init ?: {})

/**
 * Under the JVM name downloadButton$default this builds the same button as createCustomView.
 */
@JvmName("downloadButton\$default")
fun ViewManager.downloadButtonMasked(init: (DownloadButtonView.() -> Unit)?, mask: Int): DownloadButtonView =
    createCustomView(init ?: {})

fun ListItemView.bindContentItem(
    content: Content,
    isEditMode: Boolean,
    onClick: (Content) -> Unit,
    onRemoveClick: ((Content) -> Unit)?,
) = bindContent(content, isEditMode, onClick, onRemoveClick)

/** ContentViewHolder binding with the download button; a failed download's button retries. */
fun ContentViewHolder.bindPlayableContent(
    content: Content,
    isEditMode: Boolean,
    onPlayClick: (Content) -> Any?,
    onRemoveClick: ((Content) -> Any?)?,
    download: Download?,
    onDownloadClick: ((Content) -> Any?)?,
    onRetryClick: ((Content) -> Any?)?,
) {
    // Passing null download callbacks makes bindListItem hide the button and clear its listener;
    // the block below then installs this function's own listener. The remove callback is wrapped
    // so its Any? result is discarded and Unit is returned.
    bindListItem(content, isEditMode, { onPlayClick(it) }, onRemoveClick?.let { remove -> { item: Content -> remove(item); Unit } }, download, null, null)
    if (onDownloadClick != null) {
        btnDownload.setOnClickListener(object : c0.x.b.a<c0.p> {
            override fun invoke(): c0.p {
                // A download in the Error state calls onRetryClick only when one is supplied.
                // Every other case, including an error without a retry callback, calls
                // onDownloadClick.
                if (download?.state == Download.DownloadState.Error && onRetryClick != null) {
                    onRetryClick(content)
                } else {
                    onDownloadClick(content)
                }
                return c0.p.a
            }
        })
        btnDownload.setState(download?.state)
        btnDownload.visibility = View.VISIBLE
    } else {
        btnDownload.visibility = View.GONE
        btnDownload.setOnClickListener(null as c0.x.b.a<c0.p>?)
    }
}
