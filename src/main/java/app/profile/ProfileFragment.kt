/*
 * Builds the profile list from ProfileController, feeds it the user state and wires its eight
 * callbacks to routers, pages and activities. The view model provides two streams: userState fills
 * the list, while uiState drives the spinner and the restart after logout. Logout takes two steps:
 * the click launches LogoutClickCoroutine in the view's scope, and onLogoutConfirmed then runs
 * LogoutCoroutine through the view model.
 */
package app.profile

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import app.base.fragment.BasePlayerFragment
import app.common.livedata.Resource
import app.htmlpage.HtmlFragment
import app.navigation2.DialogRouter
import app.navigation2.LoginRouter
import app.navigation2.ScreenRouter
import app.profile.logout.LogoutConfirmDialog
import app.cache.tvconnect.TvConnectFragment
import app.ui.list.ListScreen
import kotlinx.coroutines.launch
import net.zenvatra.novaplus.base.screens.activity.FragmentActivity
import net.zenvatra.novaplus.login.screens.LoginActivity
import net.zenvatra.novaplus.main.screens.profile.ProfileController
import net.zenvatra.novaplus.router.RouterActivity
import net.zenvatra.voyo.sk.R
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The profile: account, subscription, Smart TV connect, settings, devices, info pages, login or
 * logout and the version. After a logout the app starts over from the router.
 */
class ProfileFragment : BasePlayerFragment<ListScreen>(), LogoutConfirmDialog.LogoutConfirmListener {

    /**
     * Koin ties this instance to the fragment, so it outlives configuration changes.
     */
    private val viewModel: ProfileViewModel by viewModel()
    /**
     * Each router is resolved lazily, by type, on first use.
     */
    private val subscriptionRouter: DialogRouter by inject()
    private val settingsRouter: LoginRouter by inject()
    private val devicesRouter: ScreenRouter by inject()

    /**
     * The lambdas are positional, so their order must match ProfileController's constructor.
     */
    val controller = ProfileController(
        { link -> openPage(HtmlFragment::class.java.name, bundleOf("title" to link.title, "html" to link.text)) },
        { subscriptionRouter.showDialog(this) },
        { openPage(TvConnectFragment::class.java.name, null) },
        { settingsRouter.showLogin(this) },
        { devicesRouter.showScreen(this) },
        // The profile lists no rented row.
        {},
        { startActivityForResult(LoginActivity.createIntent(requireContext(), true), REQUEST_LOGIN) },
        { viewLifecycleOwner.lifecycleScope.launch { LogoutClickCoroutine(this@ProfileFragment).execute() } }
    )

    override fun createLayout(context: Context): ListScreen = ListScreen(context, scrollEffect = true, headerConfig = controller)

    override fun hasOwnToolbar(): Boolean = true

    override fun getTitle(): String = getString(R.string.profile_title)

    override fun configureToolbar(actionBar: w.b.c.a?, toolbar: Toolbar?) {
        configureActionBar(actionBar)
    }

    override fun createScreenState(): ProfileViewModel = viewModel

    override fun bindLayout(layout: ListScreen, savedInstanceState: Bundle?) {
        observe(viewModel.userState) { controller.setData(it) }
        observe(viewModel.uiState) { state ->
            layout.showProgress(state == Resource.Idle)
            if (state is Resource.Loaded) {
                // NEW_TASK with CLEAR_TASK clears the current task and makes RouterActivity its
                // root, so back cannot return here.
                startActivity(Intent(requireContext(), RouterActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
            }
        }
    }

    /**
     * Runs through the view model rather than the view's lifecycleScope, unlike the logout click.
     */
    override fun onLogoutConfirmed() {
        viewModel.launchWithErrorHandling { LogoutCoroutine(viewModel).execute() }
    }

    private fun openPage(fragmentName: String, args: Bundle?) {
        startActivity(FragmentActivity.createIntent(requireContext(), FragmentActivity::class.java, fragmentName, args, null, false))
    }

    companion object {
        /**
         * Request code sent with the login activity's intent.
         */
        private const val REQUEST_LOGIN = 3
    }
}
