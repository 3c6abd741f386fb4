package net.zenvatra.novaplus.login.screens.auth;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.config.FeatureFlags;
import app.core.common.screens.login.auth.AuthScreenUi;
import app.core.common.screens.login.auth.AuthTabStrategy;
import app.core.common.screens.login.auth.form.AuthFormFragment;
import app.login.register.LoginFragment;
import app.base.fragment.BaseFragment;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import net.zenvatra.voyo.sk.R;

/**
 * Login screen that puts the auth pages in a pager with a tab strip: login, and registration where
 * FeatureFlags.enabled offers it.
 */
public final class AuthFragment extends BaseFragment {
    public boolean backNavigationEnabled = true;

    @Override
    public a0.a.a.a.b.b.a createLayout(Context context) {
        return new AuthScreenUi(context);
    }

    @Override
    public boolean isBackEnabled() {
        return this.backNavigationEnabled;
    }

    @Override
    public String getTitle() {
        boolean enabled = FeatureFlags.enabled;
        String string = getString(R.string.login_login);
        return string;
    }

    @Override
    public void configureToolbar(w.b.c.a actionBar, Toolbar toolbar) {
        configureActionBar(actionBar);
    }

    @Override
    public void bindLayout(a0.a.a.a.b.b.a layout, Bundle bundle) {
        AuthScreenUi authScreenUi = (AuthScreenUi) layout;
        View tabs = authScreenUi.tabLayout;
        boolean enabled = FeatureFlags.enabled;
        // With a single page (no registration tab) the tabs stay hidden
        tabs.setVisibility(enabled ? 0 : 8);
        // The adapter must be set before the mediator is attached, because
        // TabLayoutMediator.attach() throws if the pager has no adapter yet.
        authScreenUi.getViewPager().setAdapter(new AuthPagerAdapter());
        TabLayout tabLayout = authScreenUi.tabLayout;
        new TabLayoutMediator(tabLayout, authScreenUi.getViewPager(), new AuthTabStrategy(this)).attach();
    }

    public final class AuthPagerAdapter extends FragmentStateAdapter {
        public AuthPagerAdapter() {
            // Bound to this fragment, so the pages live in its child fragment manager and follow
            // its lifecycle.
            super(AuthFragment.this);
        }

        @Override
        public Fragment createFragment(int i) {
            // Any position other than 0 gives LoginFragment.
            if (i == 0) {
                return new AuthFormFragment();
            }
            return new LoginFragment();
        }

        @Override
        public int getItemCount() {
            boolean enabled = FeatureFlags.enabled;
            // The flag makes LoginFragment (registration) the second page, and shows the tabs.
            return enabled ? 2 : 1;
        }
    }
}
