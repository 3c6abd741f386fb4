/*
 * Builds the onboarding screen in code with Anko. A full-screen frame holds a background image, a
 * constraint layout and a centred progress bar. The constraint layout holds a logo, a pager, tabs
 * and two buttons stacked upward from the bottom. The views are kept in lateinit fields, so they
 * can only be used after createView has run. The background, the content layout and the progress
 * bar all start hidden, so the caller has to show them.
 */
package app.onboarding.ui

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager2.widget.ViewPager2
import app.util.context.statusBarHeight
import a0.a.a.a.b.b.a as ViewHolderModel
import app.ui.dsl.*
import com.google.android.material.tabs.TabLayout
import net.zenvatra.voyo.sk.R
import org.jetbrains.anko.AnkoContext
import org.jetbrains.anko.custom.ankoView
import org.jetbrains.anko.dip
import org.jetbrains.anko.frameLayout
import org.jetbrains.anko.layoutInflater
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.progressBar
import org.jetbrains.anko.wrapContent

/**
 * Onboarding ui: background image, a view pager with its tab layout, a register button and a login button.
 */
class OnboardingScreenUi(context: Context) : ViewHolderModel(context) {
    /**
     * Assigned only inside createView; reading any of them earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var backgroundImage: ImageView
    lateinit var rootLayout: ConstraintLayout
    lateinit var onboardingTabLayout: TabLayout
    lateinit var btnRegister: TextView
    lateinit var btnLogin: TextView
    lateinit var onboardingViewPager: ViewPager2
    lateinit var progressBar: ProgressBar
    override fun createView(ui: AnkoContext<Context>): View = ui.frameLayout {
        layoutParams = ViewGroup.LayoutParams(matchParent, matchParent)
        // Lets content draw under the status bar, which is why the logo's top margin adds
        // statusBarHeight.
        systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE

        backgroundImage = imageResourceView(R.drawable.bg_welcome_screen) {
            visibility = View.GONE
            scaleType = ImageView.ScaleType.CENTER_CROP
        }.lparams(matchParent, matchParent)

        rootLayout = constraintLayout {
            visibility = View.GONE
            val logo = imageResourceView(R.drawable.img_logo)
            onboardingViewPager = viewPager {
                // A fixed id lets the pager take part in Android view state saving.
                id = R.id.view_pager
            }.lparams(matchConstraint, matchConstraint)
            // inflated with this layout as parent, then added to it
            onboardingTabLayout = ankoView({ ctx ->
                ctx.layoutInflater.inflate(R.layout.onboarding_tab_layout, this, false) as TabLayout
            }, 0) {}.lparams(matchConstraint, wrapContent)
            btnRegister = primaryButtonWithText(R.string.login_register_title) {
                id = R.id.Welcome_RegisterButton
            }.lparams(matchConstraint, wrapContent)

            btnLogin = secondaryButtonWithText(R.string.welcome_login) {
                id = R.id.Welcome_LoginButton
            }
            // target id 0 is the parent layout
            constraints {
                // For example, at 3x density dip(22) is 66px, so a 72px status bar gives the logo
                // a 138px top margin from the parent.
                connect(
                    logo,
                    MarginConnection(topToTop, 0, dip(22) + context.statusBarHeight()),
                    MarginConnection(startToStart, 0, dip(16))
                )

                // The pager has no fixed height; it stretches from 16dp below the logo to the top
                // of the tab layout across the full width.
                connect(
                    onboardingViewPager,
                    ViewMarginConnection(Sides(top, bottom), logo, dip(16)),
                    ViewConnection(Sides(bottom, top), onboardingTabLayout),
                    Connection(horizontal, 0)
                )

                // The tabs sit 16dp above the register button, which ties the pager's bottom edge
                // to the button stack.
                connect(
                    onboardingTabLayout,
                    ViewMarginConnection(Sides(bottom, top), btnRegister, dip(16)),
                    Connection(horizontal, 0)
                )

                // The register button sits 24dp above the login button with 24dp side margins.
                connect(
                    btnRegister,
                    ViewMarginConnection(Sides(bottom, top), btnLogin, dip(24)),
                    MarginConnection(horizontal, 0, dip(24))
                )

                // The login button anchors the stack 24dp above the parent's bottom, so the pager
                // takes whatever height is left.
                connect(
                    btnLogin,
                    MarginConnection(bottomToBottom, 0, dip(24)),
                    MarginConnection(horizontal, 0, dip(24))
                )
            }
        }.lparams(matchParent, matchParent)

        // It is added last to the frame, so it draws above the other views.
        progressBar = progressBar {
            visibility = View.GONE
        }.lparams(wrapContent, wrapContent) {
            gravity = Gravity.CENTER
        }
    }
}
