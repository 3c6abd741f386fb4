/*
 * Shows an alert whose icon, title, message and one or two buttons are read entirely from the
 * fragment arguments in bindLayout, which the base class calls once the view exists. createArgs
 * writes the bundle under the same keys bindLayout reads, so its result should be set as the
 * arguments before the fragment is shown.
 */
package app.alert

import android.content.Context
import android.os.Bundle
import android.view.View.GONE
import android.view.View.VISIBLE
import androidx.core.os.bundleOf
import app.base.fragment.BaseFragment

class AlertFragment : BaseFragment<AlertLayout>() {

    override fun createLayout(parent: Context): AlertLayout {
        return AlertLayout(parent)
    }

    override fun bindLayout(layout: AlertLayout, savedInstanceState: Bundle?) {
        // A missing flag reads as false, so the icon is hidden unless showAlertIcon was passed as
        // true.
        layout.imgAlert.visibility = if (requireArguments().getBoolean("showAlertIcon")) VISIBLE else GONE
        layout.txtTitle.text = requireArguments().getString("title")
        layout.txtMessage.text = requireArguments().getString("message")
        layout.btnPrimary.text = requireArguments().getString("primaryButtonText")
        // Primary closes the host activity with result 10, secondary with 11: the codes the player's routers read.
        layout.btnPrimary.setOnClickListener(ConfirmClickListener(this))
        val secondaryButtonText = requireArguments().getString("secondaryButtonText")
        // A null text, the createArgs default, hides the secondary button and leaves it without a
        // listener; createArgs("T", "M", "OK") yields a one-button alert.
        layout.btnSecondary.visibility = if (secondaryButtonText == null) GONE else VISIBLE
        if (secondaryButtonText != null) {
            layout.btnSecondary.text = secondaryButtonText
            layout.btnSecondary.setOnClickListener(CancelClickListener(this))
        }
    }

    companion object {
        fun createArgs(
            title: String,
            message: String,
            primaryButtonText: String,
            secondaryButtonText: String? = null,
            showAlertIcon: Boolean = false
        ): Bundle {
            // The null secondary text is stored as a null entry, so getString returns null for it
            // and bindLayout hides that button.
            return bundleOf(
                "title" to title,
                "message" to message,
                "primaryButtonText" to primaryButtonText,
                "secondaryButtonText" to secondaryButtonText,
                "showAlertIcon" to showAlertIcon
            )
        }
    }
}
