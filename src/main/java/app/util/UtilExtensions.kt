/*
 * View, Drawable and epoch-millisecond helpers; formatTimestamp and getFormattedDateTime only hand
 * on to formatDuration and formatDayTime, so changing either changes both names.
 */
package app.util

import android.content.Context
import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.widget.TextView
import androidx.annotation.ColorRes
import app.review.ViewUtils
import x.g.b.e.j.a.j23
import java.text.DateFormat
import java.util.Calendar
import java.util.Date

// In-house view and time formatting helpers.

fun Context.dp(value: Int): Int = ViewUtils.dip(this, value)

/** dp to pixels on the screen's density. */
fun Float.dpToPx(): Float = this * Resources.getSystem().displayMetrics.density

fun TextView.setTextColorRes(@ColorRes colorRes: Int) = ViewUtils.setTextColorRes(this, colorRes)

/** ListScreen's empty-state text: each of its callers hands a string resource here. */
fun TextView.applyTextSize(text: Int) {
    setText(text)
}

/**
 * Bounds start at the origin; a drawable with no intrinsic size reports -1 for that size.
 */
fun Drawable.setIntrinsicBounds() = setBounds(0, 0, intrinsicWidth, intrinsicHeight)

/** A duration in ms as "h:mm:ss", or "m:ss" under an hour. */
fun Long.formatDuration(): String = j23.d1(this, null, null, null, 14)

fun Long.formatTimestamp(): String = formatDuration()

/**
 * Epoch ms as a wall-clock time: today and yesterday go into [todayFormat] and [yesterdayFormat] (with the short
 * time as their argument); older times are shown as a short date and time.
 */
fun Long.formatDayTime(todayFormat: String, yesterdayFormat: String): String {
    val date = Date(this)
    val timeText = DateFormat.getTimeInstance(DateFormat.SHORT).format(date)
    // All three calendars use the default time zone, so days split at local midnight.
    val day = Calendar.getInstance().apply { time = date }
    val today = Calendar.getInstance()
    // add carries into the year, so on a year's first day yesterday is the previous year's last
    // day and still matches.
    val yesterday = Calendar.getInstance().apply { add(Calendar.DAY_OF_YEAR, -1) }
    return when {
        // Today is tried before yesterday; a time on a future day matches neither and gets the
        // short date and time.
        sameDay(day, today) -> String.format(todayFormat, timeText)
        sameDay(day, yesterday) -> String.format(yesterdayFormat, timeText)
        else -> DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.SHORT).format(date)
    }
}

fun Long.getFormattedDateTime(todayFormat: String, yesterdayFormat: String): String =
    formatDayTime(todayFormat, yesterdayFormat)

/**
 * Checking YEAR as well keeps the same day number in another year from matching.
 */
private fun sameDay(a: Calendar, b: Calendar): Boolean =
    a.get(Calendar.YEAR) == b.get(Calendar.YEAR) && a.get(Calendar.DAY_OF_YEAR) == b.get(Calendar.DAY_OF_YEAR)
