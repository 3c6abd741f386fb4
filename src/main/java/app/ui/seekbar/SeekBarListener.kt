/*
 * One scrub gesture calls onScrubStart, then any number of onScrubMove, then onScrubStop.
 */
package app.ui.seekbar

/** Scrub gestures on a [SeekBarView]; positions are in milliseconds of the bar's duration. */
interface SeekBarListener {
    fun onScrubStart(position: Long)
    fun onScrubMove(position: Long)
    fun onScrubStop(position: Long)
}
