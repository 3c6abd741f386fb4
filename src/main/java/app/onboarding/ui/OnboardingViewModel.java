/*
 * Holds the onboarding repository and a ResultLiveData for the benefit list. It also offers a
 * static helper that builds a one-item benefit list from a localized welcome text.
 */
package app.onboarding.ui;

import android.content.Context;

import app.common.livedata.ResultLiveData;
import app.config.FeatureFlags;
import app.onboarding.data.OnboardingRepository;
import app.nova.fade.CollectionUtils;
import app.viewmodel.BaseViewModel2;

import app.collections.i;

import java.util.List;
import java.util.Objects;

import net.zenvatra.novaplus.domain.Benefit;
import net.zenvatra.voyo.sk.R;

public final class OnboardingViewModel extends BaseViewModel2 {
    public final ResultLiveData<List<Benefit>> benefitsState;
    public final OnboardingRepository repository;

    public OnboardingViewModel(OnboardingRepository onboardingRepository) {
        super(null, 1);
        i.e(onboardingRepository, "onboardingRepository");
        this.repository = onboardingRepository;
        this.benefitsState = new ResultLiveData<>(null, 1);
    }

    public static final List createBenefits(OnboardingViewModel viewModel, Context context) {
        Objects.requireNonNull(viewModel);
        // FeatureFlags.isAvod picks which welcome string is read. The text goes into a single
        // Benefit with an empty string and null as its other arguments. A one-item list like this
        // makes OnboardingStateBinder hide the tab strip.
        String string = context.getString(FeatureFlags.isAvod ? R.string.welcome_info : R.string.welcome_info_voyo);
        i.d(string, "context.getString(if (isAvod) R.string.welcome_info else R.string.welcome_info_voyo)");
        return CollectionUtils.listOf(new Benefit("", string, null));
    }
}
