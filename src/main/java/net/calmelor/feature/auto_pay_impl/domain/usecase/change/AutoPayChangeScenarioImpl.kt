/*
 * Connects and cancels automatic payment for the current user's account. It fills in missing
 * arguments and clears cached payment data after a successful change. The account number is read
 * once, at construction, from the user session. Each repository result is returned unchanged, and
 * failures or no-internet results leave the cache untouched.
 */
package net.calmelor.feature.auto_pay_impl.domain.usecase.change

import com.calmelor.extensions.empty
import javax.inject.Inject
import net.calmelor.feature.auto_pay_impl.domain.models.AutoPayChangeModel
import net.calmelor.feature.auto_pay_impl.domain.models.CardTypeModel
import net.calmelor.feature.auto_pay_impl.domain.repository.AutoPayRepository
import net.calmelor.feature.pay_api.cache.PayPaymentDataCacheApi
import net.calmelor.library.core_common.models.Result
import net.calmelor.library.core_remote_settings.RemoteSettingsConfigManager
import net.calmelor.library.user_session_api.UserSessionFeatureApi

class AutoPayChangeScenarioImpl @Inject constructor(
    private val autoPayRepository: AutoPayRepository,
    private val remoteConfigManager: RemoteSettingsConfigManager,
    private val paymentDataCache: PayPaymentDataCacheApi,
    userSessionFeatureApi: UserSessionFeatureApi
) : AutoPayChangeScenario {

    /**
     * When the session has no user, this falls back to String.empty(), and connectedAutoPay then
     * sends that value.
     */
    private val ownAccNum: String = userSessionFeatureApi.userSessionInfo().user?.accountNum ?: String.empty()


    private fun getDefaultEmail() = remoteConfigManager.getDefaultPayEmail()

    override suspend fun connectedAutoPay(
        type: CardTypeModel?,
        email: String?
    ): Result<AutoPayChangeModel?> {
        // A null type becomes CardTypeModel.CARD, and a null email becomes the default pay email
        // from remote settings.
        val result = autoPayRepository.connectedAutoPay(
            ownAccNum = ownAccNum,
            type = type ?: CardTypeModel.CARD,
            email = email ?: getDefaultEmail()
        )
        // Invalidation only on success, so later reads of payment data fetch the changed state
        // instead of stale cache.
        if (result is Result.Success) {
            paymentDataCache.invalidatePaymentCaches()
        }
        return result
    }

    override suspend fun cancelAutoPay(autoPayId: Int): Result<AutoPayChangeModel?> {
        val result = autoPayRepository.cancelAutoPay(autoPayId)
        if (result is Result.Success) {
            paymentDataCache.invalidatePaymentCaches()
        }
        return result
    }

}
