/*
 * Loads onboarding benefits into benefitsState and falls back to locally built benefits when the
 * repository returns an empty list or throws.
 */
package app.onboarding.ui

import android.content.Context
import app.common.livedata.Resource

suspend fun OnboardingViewModel.fetchBenefits(context: Context) {
    benefitsState.k(Resource.Idle)
    try {
        benefitsState.k(Resource.Loaded(repository.getBenefits().takeUnless(List<*>::isEmpty) ?: buildBenefits(context)))
    } catch (ex: Exception) {
        benefitsState.k(Resource.Loaded(buildBenefits(context)))
    }
}
