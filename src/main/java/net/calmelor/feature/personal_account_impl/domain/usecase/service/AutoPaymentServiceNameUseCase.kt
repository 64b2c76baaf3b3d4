/*
 * Chooses the text for the autopayment entry. It reads the account number from the current user
 * session and asks the repository whether autopayment is connected for it. It then returns either
 * the control string or the connect string from resources.
 */
package net.calmelor.feature.personal_account_impl.domain.usecase.service

import com.calmelor.extensions.empty

import javax.inject.Inject

import net.calmelor.android.feature.personal_account_impl.R
import net.calmelor.common.ResourceProvider
import net.calmelor.common.domain.UseCase
import net.calmelor.feature.personal_account_impl.domain.repository.PersonalAccountRepository
import net.calmelor.library.user_session_api.UserSessionFeatureApi

class AutoPaymentServiceNameUseCase @Inject constructor(
    private val resourceProvider: ResourceProvider.Extension,
    private val personalAccountRepository: PersonalAccountRepository,
    private val userSessionFeatureApi: UserSessionFeatureApi,
) : UseCase<Unit, String> {

    private fun getOwnAccNum(): String {
        // The session is read on every call, so a user change between calls is seen.
        val currentSession = userSessionFeatureApi.userSessionInfo.invoke()
        // A session without a user gives String.empty() instead of null, so the repository always
        // gets a non-null account number.
        return currentSession.user?.accountNum ?: String.empty()
    }

    override suspend fun invoke(params: Unit?): String {
        // The repository check is the only suspending step, and its Boolean alone picks the
        // string.
        val isConnected = personalAccountRepository.isConnectAutoPayment(getOwnAccNum())
        return if (isConnected) {
            resourceProvider.string(R.string.auto_payment_control_page_text)
        } else {
            resourceProvider.string(R.string.auto_payment_connect_page_text)
        }
    }
}
