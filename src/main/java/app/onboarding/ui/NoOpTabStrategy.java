/*
 * Tab configuration callback for TabLayoutMediator. It sets no text or icon on any tab, so tabs
 * keep the TabLayout's default look. One shared INSTANCE is used.
 */
package app.onboarding.ui;

import app.collections.i;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import net.zenvatra.novaplus.login.screens.onboarding.OnboardingFragment;

public final class NoOpTabStrategy implements TabLayoutMediator.TabConfigurationStrategy {
    public static final NoOpTabStrategy INSTANCE = new NoOpTabStrategy();

    @Override
    public final void onConfigureTab(TabLayout.Tab tab, int i2) {
        // read only for the class-initialization side effect
        int initMarker = OnboardingFragment.INIT_MARKER;
        i.e(tab, "$noName_0");
    }
}
