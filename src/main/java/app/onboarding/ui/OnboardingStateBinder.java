/*
 * Reacts to each onboarding load state. It shows the background and content only for a Loaded
 * result and the progress bar only for Idle. For a Loaded, non-empty benefit list it also wires up
 * the pager, its tab strip and the login and registration buttons. It holds the screen's
 * OnboardingScreenUi and OnboardingFragment, and the fragment becomes the pager adapter's parent.
 */
package app.onboarding.ui;

import android.view.View;

import app.common.livedata.Resource;
import app.nova.fade.CollectionUtils;

import c0.x.b.l;
import app.collections.i;
import app.collections.j;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.List;
import java.util.Objects;

import net.zenvatra.novaplus.login.screens.onboarding.OnboardingFragment;

import w.x.p;

public final class OnboardingStateBinder extends j implements l {
    public final OnboardingFragment $fragment;
    public final OnboardingScreenUi $uiBinding;

    public OnboardingStateBinder(OnboardingScreenUi onboardingScreenUi, OnboardingFragment onboardingFragment) {
        super(1);
        this.$uiBinding = onboardingScreenUi;
        this.$fragment = onboardingFragment;
    }

    @Override
    public Object invoke(Object resource) {
        Resource resource2 = (Resource) resource;
        i.e(resource2, "state");
        View view = this.$uiBinding.backgroundImage;
        if (view == null) {
            i.l("imgBackground");
            throw null;
        }
        // Loaded decides the first two visibilities: 0 is VISIBLE and 8 is GONE. Any other state
        // hides the background and the content.
        boolean z = resource2 instanceof Resource.Loaded;
        view.setVisibility(z ? 0 : 8);
        View view2 = this.$uiBinding.rootLayout;
        if (view2 == null) {
            i.l("onboardingLayout");
            throw null;
        }
        view2.setVisibility(z ? 0 : 8);
        View view3 = this.$uiBinding.progressBar;
        if (view3 == null) {
            i.l("progress");
            throw null;
        }
        // The progress bar shows only when the state equals Resource.Idle.INSTANCE. Any state that
        // is neither Loaded nor Idle hides all three views.
        view3.setVisibility(i.a(resource2, Resource.Idle.INSTANCE) ? 0 : 8);
        if (z) {
            // The Loaded data is cast to List, so anything else throws ClassCastException. An
            // empty list leaves the pager and the buttons untouched.
            List list = (List) ((Resource.Loaded) resource2).data;
            if (!list.isEmpty()) {
                OnboardingFragment onboardingFragment = this.$fragment;
                OnboardingScreenUi onboardingScreenUi = this.$uiBinding;
                // read only for the class-initialization side effect
                int initMarker = OnboardingFragment.INIT_MARKER;
                Objects.requireNonNull(onboardingFragment);
                int i2 = 0;
                // The adapter must be set before TabLayoutMediator.attach, which needs the pager
                // to already have one. Each Loaded delivery with data repeats these steps: it
                // builds a new adapter and registers pageListener again.
                onboardingScreenUi.getOnboardingViewPager().setAdapter(new BenefitPagerAdapter(onboardingFragment, list));
                new TabLayoutMediator(onboardingScreenUi.getOnboardingTabLayout(), onboardingScreenUi.getOnboardingViewPager(), NoOpTabStrategy.INSTANCE).attach();
                TabLayout onboardingTabLayout = onboardingScreenUi.getOnboardingTabLayout();
                // The tab strip is hidden for one page or fewer. Size 1 gives i2 = 1 and GONE;
                // size 3 leaves i2 = 0 and VISIBLE.
                if (list.size() <= 1) {
                    i2 = 1;
                }
                onboardingTabLayout.setVisibility(i2 != 0 ? 8 : 0);
                onboardingScreenUi.getOnboardingViewPager().registerOnPageChangeCallback(onboardingFragment.pageListener);
                // The login button's listener is a p built from the navigation action id. The
                // register button goes through CollectionUtils.onClick to OpenRegistrationAction.
                onboardingScreenUi.getBtnLogin().setOnClickListener(new p(net.zenvatra.voyo.sk.R.id.action_onboardingFragment_to_authFragment, null));
                CollectionUtils.onClick(onboardingScreenUi.getBtnRegister(), 0L, new OpenRegistrationAction(onboardingFragment), 1);
            }
        }
        return c0.p.a;
    }
}
