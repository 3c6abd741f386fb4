/*
 * A list-row model showing the total download size: the setter stores megabytes, Z creates a
 * single centred TextView, and Y writes the formatted size into it.
 */
package app.download.epoxy

import android.content.Context
import android.text.format.Formatter
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.review.ViewUtils
import net.zenvatra.voyo.sk.R
import org.jetbrains.anko.AnkoContext
import a0.a.a.a.b.b.a as ViewHolderModel

/** The last row of the downloads list: the storage the downloads take, [usedSpace] in MB. */
class DownloadsUsedSpaceModel : a0.a.a.a.c.a<DownloadsUsedSpaceModel.UsedSpaceView>() {
    /**
     * In megabytes; left unset it stays 0 and formats as a zero size.
     */
    private var usedSpace = 0L

    fun usedSpace(usedSpace: Long) = apply { T(); this.usedSpace = usedSpace }

    override fun Z(parent: ViewGroup): UsedSpaceView = UsedSpaceView(parent.context)

    override fun UsedSpaceView.Y() {
        label.text = label.context.getString(
            R.string.downloads_used_space,
            Formatter.formatShortFileSize(label.context, usedSpace * 1024 * 1024)
        )
    }

    override fun equals(other: Any?): Boolean =
        this === other || (other is DownloadsUsedSpaceModel && super.equals(other) && usedSpace == other.usedSpace)

    override fun hashCode(): Int = super.hashCode() * 31 + usedSpace.hashCode()

    class UsedSpaceView(context: Context) : ViewHolderModel(context) {
        lateinit var label: TextView

        override fun createView(ui: AnkoContext<out Context>): View =
            TextView(ui.ctx).apply {
                gravity = Gravity.CENTER
                // 16 dp of padding on every side, converted to pixels for this context.
                val padding = ViewUtils.dip(context, 16)
                setPadding(padding, padding, padding, padding)
                layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                // label is assigned only here, so Y must run after createView.
                label = this
            }
    }
}
