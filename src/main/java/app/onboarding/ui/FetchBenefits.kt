/*
 * Lets Java code launch the view model's fetchBenefits as a suspend block and call createBenefits
 * with a typed result.
 */
package app.onboarding.ui

import android.content.Context
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import net.zenvatra.novaplus.domain.Benefit

/** [fetchBenefits] as the block the Java screen launches; the continuation argument is unused. */
class FetchBenefitsCoroutine(
    private val viewModel: OnboardingViewModel,
    private val context: Context,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope is ignored; the block's only work is the fetchBenefits call with the stored
     * context.
     */
    override suspend fun invoke(scope: CoroutineScope) = viewModel.fetchBenefits(context)
}

/** The local welcome page, used when the server lists no benefits. */
@Suppress("UNCHECKED_CAST")
fun OnboardingViewModel.buildBenefits(context: Context): List<Benefit> =
    OnboardingViewModel.createBenefits(this, context) as List<Benefit>
