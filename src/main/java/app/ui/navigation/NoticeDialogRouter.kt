/*
 * Shows a Notice as an AlertDialog with its title, its text and a single OK button. The OK button
 * dismisses the dialog and, only for UPDATE_APPS, first tries the store app and then the store's
 * web page.
 */
package app.ui.navigation

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import app.navigation2.NoticeRouter
import net.zenvatra.novaplus.domain.Notice
import net.zenvatra.voyo.sk.R

/**
 * Shows an app notice as a dialog. A forced notice cannot be dismissed; an UPDATE_APPS notice
 * opens this app's store page.
 */
class NoticeDialogRouter : NoticeRouter {

    override fun showNotice(fragment: Fragment, notice: Notice) {
        // Nothing is shown when the fragment is detached.
        val context = fragment.context ?: return
        // A forced notice turns off dismissal by back press or outside touch, so OK is the only
        // way to close it.
        AlertDialog.Builder(context)
            .setTitle(notice.title)
            .setMessage(notice.text)
            .setCancelable(!notice.forced)
            .setPositiveButton(R.string.basic_ok) { _, _ ->
                if (notice.action == Notice.Action.UPDATE_APPS) {
                    val uri = Uri.parse("market://details?id=" + context.packageName)
                    try {
                        // The market: scheme needs a store app. Without one,
                        // ActivityNotFoundException leads to the web listing; a failure of that
                        // second start is not caught.
                        context.startActivity(Intent(Intent.ACTION_VIEW, uri))
                    } catch (e: ActivityNotFoundException) {
                        context.startActivity(Intent(Intent.ACTION_VIEW,
                            Uri.parse("https://play.google.com/store/apps/details?id=" + context.packageName)))
                    }
                }
            }
            .show()
    }
}
