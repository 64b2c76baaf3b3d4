/*
 * Builds the payment account state from autopay info, the current method, email info, the
 * recommended payment and the repository's payment methods. The combined flow is created once at
 * construction and returned by getState. If the email or recommended-payment result is not a
 * success, that emission becomes a Failure. The email falls back to the remote default and is
 * masked unless it equals that default.
 */
package net.calmelor.feature.pay_impl.domain.getPayState

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import net.calmelor.feature.pay_api.utils.roundPaySum
import net.calmelor.feature.pay_impl.data.DataState
import net.calmelor.feature.pay_impl.data.PayAccountState
import net.calmelor.feature.pay_impl.data.repository.pay.PayRepository
import net.calmelor.feature.pay_impl.domain.getAutoPayInfo.GetAutoPayInfoUseCase
import net.calmelor.feature.pay_impl.domain.getCurrentPaymentMethod.GetCurrentPaymentMethodUseCase
import net.calmelor.library.core_common.models.Result
import net.calmelor.library.core_remote_settings.RemoteSettingsConfigManager

class GetPayStateUseCaseImpl @Inject constructor(
    payRepository: PayRepository,
    getAutoPayInfoUseCase: GetAutoPayInfoUseCase,
    getCurrentPaymentMethodUseCase: GetCurrentPaymentMethodUseCase,
    private val remoteConfigManager: RemoteSettingsConfigManager,
) : GetPayStateUseCase {

    /**
     * combine emits only after all five flows have emitted, then again on any change. The flow is
     * cold, so each collector starts its own upstream collection.
     */
    private val state = combine(
        getAutoPayInfoUseCase(),
        getCurrentPaymentMethodUseCase(),
        payRepository.getEmailInfo(),
        payRepository.getRecommendedPay(),
        payRepository.paymentMethodsFlow
    ) { autoPayInfo, currentPaymentMethod, emailInfoResult, recommendedPayResult, paymentMethodsResult ->

        if (emailInfoResult !is Result.Success) return@combine Result.Failure()
        // Besides failing early, both checks smart-cast the results so that .value can be read
        // below.
        if (recommendedPayResult !is Result.Success) return@combine Result.Failure()

        // Only the first email entry is used. A null or empty list falls back to the remote
        // default.
        val email = emailInfoResult.value?.firstOrNull()?.email ?: remoteConfigManager.getDefaultPayEmail()
        // A rounded sum of "0" becomes null, so a zero payment counts as no recommended sum.
        val pay = roundPaySum(recommendedPayResult.value?.pay).takeIf { it != "0" }

        // While methods are loading or failed, type is null and hasAutoPay is false.
        val type = (paymentMethodsResult as? DataState.Data)?.data?.data?.firstOrNull { it.autoPayOn }?.type
        val hasAutoPay = (paymentMethodsResult as? DataState.Data)?.data?.data?.any { it.autoPayOn } ?: false

        PayAccountState(
            recommendedSum = pay,
            email = email,
            autoPay = hasAutoPay,
            autoPayInfo = autoPayInfo,
            paymentMethod = currentPaymentMethod,
            autoPayMethod = type,
            maskedEmail = maskEmail(email)
        ).let {
            Result.Success(it)
        }
    }

    // Keeps the first and last characters of the local part and hides the rest with '*'
    private fun maskEmail(email: String): String {
        return if (email == remoteConfigManager.getDefaultPayEmail()) {
            email
        } else {
            email.replace(Regex("^(.)(.*)(.)@")) {
                val (first, middle, last) = it.destructured
                "$first${"*".repeat(middle.length)}$last@"
            }
        }
    }

    override fun getState(): Flow<Result<PayAccountState>> {
        return state
    }
}
