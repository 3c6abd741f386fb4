/*
 * Shows onboarding pages in a ViewPager2 and loads their content from a fragment-scoped
 * OnboardingViewModel. bindLayout shows the progress bar, starts FetchBenefitsCoroutine with the
 * view model and context, and binds benefitsState to the screen through OnboardingStateBinder.
 * pageListener ties the background image's alpha to the pager's scroll, and onDestroyView
 * unregisters it from the pager.
 */
package net.zenvatra.novaplus.login.screens.onboarding;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.viewpager2.widget.ViewPager2;

import app.onboarding.ui.FetchBenefitsCoroutine;
import app.onboarding.ui.OnboardingScreenUi;
import app.onboarding.ui.OnboardingStateBinder;
import app.onboarding.ui.OnboardingViewModel;
import app.base.fragment.BasePlayerFragment;
import app.core.common.utils.UtilsKt;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

import org.koin.androidx.viewmodel.ViewModelOwner;

import app.nova.fade.c;

public final class OnboardingFragment extends BasePlayerFragment {
    public static final int INIT_MARKER = 0;
    public final ViewPager2.OnPageChangeCallback pageListener = new ViewPager2.OnPageChangeCallback() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            super.onPageScrolled(position, positionOffset, positionOffsetPixels);
            // Fade the background out while leaving the first page
            ImageView imgBackground = ((OnboardingScreenUi) getLayout()).backgroundImage;
            // Alpha is 1 minus the offset while on page 0, so an offset of 0.25 gives 0.75. It is
            // 0 once the position reaches 1 or beyond, which keeps the background hidden on later
            // pages.
            imgBackground.setAlpha(position == 0 ? 1.0F - positionOffset : 0.0F);
        }
    };
    public final Lazy viewModel$delegate;

    public OnboardingFragment() {
        // The view model is resolved lazily, scoped to this fragment's view model store
        Function0<ViewModelOwner> ownerProvider = () -> new ViewModelOwner(getViewModelStore(), this);
        this.viewModel$delegate = c.I0(LazyThreadSafetyMode.NONE, () -> UtilsKt.getViewModel(this, null, null, ownerProvider, Reflection.getOrCreateKotlinClass(OnboardingViewModel.class), null));
    }

    @Override
    public a0.a.a.a.b.b.a createLayout(Context context) {
        return new OnboardingScreenUi(context);
    }

    @Override
    public void onDestroyView() {
        ((OnboardingScreenUi) getLayout()).getOnboardingViewPager().unregisterOnPageChangeCallback(this.pageListener);
        super.onDestroyView();
    }

    @Override
    public void bindLayout(a0.a.a.a.b.b.a layout, Bundle bundle) {
        OnboardingScreenUi onboardingScreenUi = (OnboardingScreenUi) layout;
        View view = onboardingScreenUi.progressBar;
        // 0 is View.VISIBLE, so the bar is shown before the fetch starts.
        view.setVisibility(0);
        OnboardingViewModel viewModel = createScreenState();
        Context requireContext = requireContext();
        c.G0(w.p.a.a(viewModel), null, null, new FetchBenefitsCoroutine(viewModel, requireContext, null), 3, null);
        observe(createScreenState().benefitsState, new OnboardingStateBinder(onboardingScreenUi, this));
    }

    @Override
    public OnboardingViewModel createScreenState() {
        // Each call reads the same Lazy, so both calls in bindLayout get one view model instance.
        return (OnboardingViewModel) this.viewModel$delegate.getValue();
    }
}
