/*
 * Fetches the onboarding benefits with one app-init call and maps them to domain objects.
 */
package app.onboarding.data

import app.network.annotation.ApiService
import net.zenvatra.novaplus.domain.Benefit

/** The benefit pages of the onboarding, as app-init lists them. */
class OnboardingRepository(private val apiService: ApiService) {

    /**
     * A missing benefits list yields an empty result.
     */
    suspend fun getBenefits(): List<Benefit> =
        apiService.getAppInit(null).benefits.orEmpty().map { Benefit(it.title, it.description, it.image) }
}
