package net.calmelor.feature.keys_selling_impl.domain.scenario.keysInfo

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

import net.calmelor.feature.keys_selling_impl.data.KeysInfoState
import net.calmelor.feature.keys_selling_impl.domain.usecase.getAddressAo.GetAddressAoUseCase
import net.calmelor.feature.keys_selling_impl.domain.usecase.getKeys.GetKeysUseCase
import net.calmelor.feature.keys_selling_impl.domain.usecase.getPaymentData.GetPaymentDataUseCase
import net.calmelor.feature.yard_data_api.YardDataFeatureApi
import net.calmelor.library.core_common.models.Result
import net.calmelor.library.core_common.models.UIState

class KeysInfoSyncScenarioImpl @Inject constructor(
    private val getKeysUseCase: GetKeysUseCase,
    private val addressAoUseCase: GetAddressAoUseCase,
    private val getPaymentDataUseCase: GetPaymentDataUseCase,
    private val yardDataFeatureApi: YardDataFeatureApi
) : KeysInfoSyncScenario {
    /**
     * combine emits nothing until all four sources have emitted at least once. After that it
     * re-evaluates on every emission from any source.
     */
    @Suppress("REDUNDANT_ELSE_IN_WHEN")
    override fun invoke(): Flow<UIState<KeysInfoState>> = combine(
        getKeysUseCase(),
        addressAoUseCase(),
        getPaymentDataUseCase(),
        yardDataFeatureApi.yardAuthRepository().getYardAccessInfo()
    ) { subseruzeResult, addressResult, paymentDataResult, access ->
        when {
            // Success needs both keys and address. Payment data may have failed, and then
            // paymentData is null.
            subseruzeResult is Result.Success && addressResult is Result.Success
                    && (paymentDataResult is Result.Success || paymentDataResult is Result.Failure) -> {
                val keys = (subseruzeResult as Result.Success).value
                // Any unpaid key sets hasNotSellingService. A null or empty list gives false.
                val notSellingService = keys?.firstOrNull { !it.isPayed }

                UIState.Success(
                    KeysInfoState(
                        keys = (subseruzeResult as Result.Success).value,
                        address = (addressResult as Result.Success).value,
                        paymentData = if (paymentDataResult is Result.Success) paymentDataResult.value else null,
                        hasUnPayedKey = notSellingService != null,
                        hasUdr = access?.hasUdr ?: true,
                        hasSubscription = access?.hasSubscription ?: true
                    )
                )
            }
            // Reached only when the first branch did not match, so a failed keys or address result
            // gives Failure even when the payment data loaded.
            subseruzeResult is Result.Failure || addressResult is Result.Failure -> UIState.Failure()
            // What is left holds a no-internet result. The sources emit once and complete, so
            // Loading here would never change.
            else -> UIState.Failure()
        }
    }
}
