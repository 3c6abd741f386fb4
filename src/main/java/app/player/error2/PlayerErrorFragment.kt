/*
 * Shows the player's error outcome by reading the exception passed in the arguments and, depending
 * on its type, either delegating to the pin result handler or opening an alert activity with a
 * title, message and button texts. Each alert is started for a result with its own request code,
 * and every activity result is routed back to that same handler. The handler is built around this
 * fragment, and the alerts are started from the handler's fragment.
 */
package app.player.error2

import android.content.Intent
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import app.alert.AlertFragment
import app.error.AuthException
import app.error.AppException
import app.nova.fade.CollectionUtils
import app.error.CancelledException
import app.error.ConflictException
import app.error.ConnectionException
import app.error.GoneException
import app.error.MessageException
import app.error.OfflineException
import app.error.RateLimitException
import app.error.ServerException
import app.error.TimeoutException2
import app.error.UnauthorizedException
import app.error.InvalidStatusException
import app.error.UnknownException
import app.error.WrappedException
import app.navigation2.FragmentNavigator
import app.navigation2.FragmentRouter
import app.navigation2.ScreenRouter
import app.player.error.PlayerException
import app.player.pin.PinResultHandler
import net.zenvatra.novaplus.base.screens.activity.FragmentActivity
import net.zenvatra.voyo.sk.R
import org.koin.android.ext.android.get
import org.koin.core.context.GlobalContext

class PlayerErrorFragment : Fragment() {
    /**
     * Built together with the fragment object, before onCreate, from this fragment and a screen
     * router and fragment navigator resolved from Koin.
     */
    val presenter = PinResultHandler(this, get<ScreenRouter>(), get<FragmentNavigator>())

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Passes every result, including those of the alerts opened in onCreate with request codes
        // 1, 8, 11 and 12, straight to the handler.
        presenter.onActivityResult(requestCode, resultCode, data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Runs only on first creation, so a fragment recreated from saved state does not navigate
        // again or open the same alert a second time.
        if (savedInstanceState == null) {
            // The arguments must hold an Exception under "exception"; a missing value makes the
            // cast throw. Branches are tested top to bottom, so an exception matching an earlier
            // type never reaches a later branch, and a type matching none of them does nothing.
            when (val exception = requireArguments().getSerializable("exception") as Exception) {
                is PlayerException -> presenter.loginRoute.navigateFragment(presenter.fragment, FragmentNavigator.Destination.Screen(10))
                is CancelledException -> {
                    val fragment = presenter.fragment
                    // Single-button alert: the secondary button text is null and the alert icon is
                    // hidden.
                    val arguments = bundleOf(
                        "title" to fragment.getString(R.string.player_error_not_premium_title),
                        "message" to fragment.getString(R.string.player_error_not_premium),
                        "primaryButtonText" to fragment.getString(R.string.basic_understand),
                        "secondaryButtonText" to null,
                        "showAlertIcon" to false
                    )
                    // The request code tells the alert's result apart in onActivityResult.
                    fragment.startActivityForResult(FragmentActivity.createIntent(fragment.activity, FragmentActivity::class.java, AlertFragment::class.java.name, arguments, null, false), 1)
                }
                is OfflineException -> presenter.showGeoblocked()
                is UnauthorizedException -> presenter.openDeviceManagement()
                is ServerException, is RateLimitException -> presenter.openLogin()
                is GoneException -> presenter.showDeviceLimit()
                is TimeoutException2 -> GlobalContext.get().get<FragmentRouter>().showFragment(presenter.fragment)
                is ConflictException -> presenter.showSolleTixInvalid()
                is MessageException -> {
                    val fragment = presenter.fragment
                    // Confirmation alert with play and close buttons whose result comes back under
                    // request code 8; when no message can be taken from the exception, the message
                    // is an empty string.
                    val arguments = bundleOf(
                        "title" to fragment.getString(R.string.player_error_tvod_confirmation_title),
                        "message" to (CollectionUtils.messageOf(exception) ?: ""),
                        "primaryButtonText" to fragment.getString(R.string.basic_play),
                        "secondaryButtonText" to fragment.getString(R.string.basic_close),
                        "showAlertIcon" to false
                    )
                    fragment.startActivityForResult(FragmentActivity.createIntent(fragment.activity, FragmentActivity::class.java, AlertFragment::class.java.name, arguments, null, false), 8)
                }
                is AuthException -> presenter.showAlreadyWatching()
                is ConnectionException -> {
                    val fragment = presenter.fragment
                    // The exception's details and extracted message are preferred, each with a
                    // generic fallback; for example, null details and a message of "Try later"
                    // give the basic_error title with "Try later" as the message.
                    val arguments = bundleOf(
                        "title" to (exception.details ?: fragment.getString(R.string.basic_error)),
                        "message" to (CollectionUtils.messageOf(exception) ?: fragment.getString(R.string.basic_api_error_message)),
                        "primaryButtonText" to fragment.getString(R.string.basic_understand),
                        "secondaryButtonText" to null,
                        "showAlertIcon" to false
                    )
                    fragment.startActivityForResult(FragmentActivity.createIntent(fragment.activity, FragmentActivity::class.java, AlertFragment::class.java.name, arguments, null, false), 12)
                }
                is AppException -> {
                    val fragment = presenter.fragment
                    // Only a non-blank message gets its own alert; a null, empty or
                    // whitespace-only message such as "  " goes to the else branch.
                    if (!CollectionUtils.messageOf(exception).isNullOrBlank()) {
                        val arguments = bundleOf(
                            "title" to (exception.details ?: fragment.getString(R.string.basic_error)),
                            "message" to (CollectionUtils.messageOf(exception) ?: fragment.getString(R.string.basic_api_error_message)),
                            "primaryButtonText" to fragment.getString(R.string.basic_understand),
                            "secondaryButtonText" to null,
                            "showAlertIcon" to false
                        )
                        fragment.startActivityForResult(FragmentActivity.createIntent(fragment.activity, FragmentActivity::class.java, AlertFragment::class.java.name, arguments, null, false), 11)
                    } else {
                        // Passes the standard API error text, whereas the last three branches call
                        // showError with null.
                        presenter.showError(fragment.getString(R.string.basic_api_error_message))
                    }
                }
                is InvalidStatusException -> presenter.showError(null)
                is WrappedException -> presenter.showError(null)
                is UnknownException -> presenter.showError(null)
            }
        }
    }
}
