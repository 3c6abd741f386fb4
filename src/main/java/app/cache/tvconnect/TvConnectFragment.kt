/*
 * Screen for pairing a TV by code. TvConnectUi builds a scrolling form, and bindLayout wires its
 * input and button: typing enables or disables the button by code length, and tapping sends the
 * code to TvConnectViewModel. deviceState drives the progress display. Once a DeviceActivation
 * arrives, the screen shows a toast and closes the hosting activity.
 */
package app.cache.tvconnect

import android.content.Context
import android.os.Bundle
import android.text.InputType
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.Toolbar
import androidx.core.widget.doAfterTextChanged
import app.common.livedata.Resource
import app.base.fragment.BasePlayerFragment
import app.home.model.DeviceActivation
import app.ui.dsl.formColumn
import app.ui.dsl.primaryButtonWithText
import app.ui.dsl.rowParams
import app.ui.dsl.textInputLayout
import app.ui.extensions.styleDescription
import app.ui.list.ScrollScreen
import com.google.android.material.textfield.TextInputEditText
import net.zenvatra.voyo.sk.R
import org.koin.androidx.viewmodel.ext.android.viewModel

/** Smart TV connect: the user enters the code the TV shows; an activated TV closes the screen. */
class TvConnectFragment : BasePlayerFragment<TvConnectFragment.TvConnectUi>() {

    private val viewModel: TvConnectViewModel by viewModel()

    override fun createLayout(context: Context) = TvConnectUi(context)

    override fun hasOwnToolbar(): Boolean = true

    override fun getTitle(): String = getString(R.string.smart_tv_connect_title)

    override fun configureToolbar(actionBar: w.b.c.a?, toolbar: Toolbar?) {
        configureActionBar(actionBar)
    }

    override fun createScreenState() = viewModel

    override fun bindLayout(layout: TvConnectUi, savedInstanceState: Bundle?) {
        // Length is counted after trimming: "AB12 " counts as 4 and enables the button, while
        // "AB1" leaves it off. Null text gives a null length, which is never in the range.
        layout.codeInput.doAfterTextChanged { layout.connectButton.isEnabled = it?.trim()?.length in CODE_LENGTH }
        layout.connectButton.setOnClickListener {
            hideKeyboard()
            viewModel.connect(layout.codeInput.text.toString())
        }
        observe(viewModel.deviceState) { state ->
            layout.showProgress(state == Resource.Idle)
            // The toast names the activated device. Finishing the activity ends the screen
            // whatever states might follow.
            if (state is DeviceActivation) {
                Toast.makeText(requireContext(), getString(R.string.smart_tv_connect_success, state.deviceName), Toast.LENGTH_LONG).show()
                requireActivity().finish()
            }
        }
    }

    class TvConnectUi(context: Context) : ScrollScreen(context) {
        /**
         * lateinit: both are assigned in createContent, so bindLayout must run after the layout is
         * built.
         */
        lateinit var codeInput: TextInputEditText
        lateinit var connectButton: TextView

        override fun createContent(frameLayout: FrameLayout): View {
            val ctx = frameLayout.context
            val column = frameLayout.formColumn()
            column.addView(TextView(ctx).apply {
                styleDescription()
                setText(R.string.smart_tv_connect_info)
            }, column.rowParams(24))
            // The generated id lets the platform save and restore the field's text across
            // recreation. CAP_CHARACTERS only asks the keyboard for capitals; lowercase input is
            // still accepted.
            column.textInputLayout(inputEditInit = {
                id = View.generateViewId()
                setHint(R.string.smart_tv_connect_code)
                inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS
                codeInput = this
            }).layoutParams = column.rowParams(24)
            // Starts disabled; only the text watcher in bindLayout enables it.
            connectButton = column.primaryButtonWithText(R.string.smart_tv_connect_button) { isEnabled = false }.apply {
                layoutParams = column.rowParams(40, bottom = 16)
            }
            return column
        }
    }

    /**
     * The range is inclusive, so codes of exactly 4 or 8 characters both enable the button.
     */
    companion object {
        /** The TV shows a code of 4 to 8 letters and digits. */
        private val CODE_LENGTH = 4..8
    }
}
