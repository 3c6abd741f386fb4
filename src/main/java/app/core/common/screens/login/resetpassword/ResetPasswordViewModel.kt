/*
 * Wraps the e-mail in a ResetPasswordRequest and sends it through ApiService inside submitting, so
 * submitState follows the call.
 */
package app.core.common.screens.login.resetpassword

import app.core.common.ui.base.viewmodel.BaseViewModel
import app.network.annotation.ApiService
import net.zenvatra.novaplus.networking.model.request.ResetPasswordRequest

/** Asks the server to send a password reset e-mail (POST users/reset-password). */
class ResetPasswordViewModel(private val apiService: ApiService) : BaseViewModel() {

    suspend fun requestReset(email: String) = submitting { apiService.resetPassword(ResetPasswordRequest(email)) }
}
