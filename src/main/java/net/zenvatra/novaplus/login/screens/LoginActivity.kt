/*
 * Hosts the login navigation graph and picks its first screen from the lazyLogin extra. The same
 * extra later decides whether proceedToLogin returns RESULT_OK to the caller or goes on through
 * the injected DeepLinkRouter.
 */
package net.zenvatra.novaplus.login.screens

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.navigation.fragment.NavHostFragment
import app.base.activity.BaseActivity
import app.navigation2.DeepLinkRouter
import net.zenvatra.novaplus.base.screens.activity.CommonActivityLogicExtension
import net.zenvatra.voyo.sk.R
import org.koin.android.ext.android.inject

class LoginActivity : BaseActivity() {

	companion object {
		private const val KEY_LAZY_LOGIN = "lazyLogin"

		/**
		 * Only this intent sets the flag. An intent without it reads as false, so onboarding comes
		 * first.
		 */
		fun createIntent(context: Context, lazyLogin: Boolean): Intent {
			return Intent(context, LoginActivity::class.java).putExtra(KEY_LAZY_LOGIN, lazyLogin)
		}
	}

	private val loginService: DeepLinkRouter by inject()
	private val commonLogic = CommonActivityLogicExtension(this)

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)

		setContentView(R.layout.login_activity)

		val navController = (supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment)
				.navController

		// The start destination is set on the inflated graph before setGraph, because setGraph
		// opens that destination. True gives authFragment; false or missing gives
		// onboardingFragment.
		val navGraph = navController.navInflater.inflate(R.navigation.login_nav).apply {
			startDestination = if (intent.getBooleanExtra(KEY_LAZY_LOGIN, false)) {
				R.id.authFragment
			} else {
				R.id.onboardingFragment
			}
		}

		navController.setGraph(navGraph, null)
	}

	override fun onOptionsItemSelected(item: MenuItem): Boolean {
		// Handles the home (up) button by going back
		commonLogic.onOptionsItemSelected(item)
		return super.onOptionsItemSelected(item)
	}

	fun proceedToLogin() {
		// For a lazy login, finishing with RESULT_OK hands control back to the screen that
		// launched this activity.
		if (intent.getBooleanExtra(KEY_LAZY_LOGIN, false)) {
			setResult(Activity.RESULT_OK)
			finish()
		} else {
			loginService.openDeepLink(this, null)
		}
	}

}
