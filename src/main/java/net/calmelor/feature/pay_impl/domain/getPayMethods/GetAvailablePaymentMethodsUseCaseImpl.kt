/*
 * Streams the payment options offered to the user by combining autopay info with whether the
 * repository's payment methods include SBP. The card option is always listed first, built with
 * autopay settings when autopay info is present. The SBP option is appended only after a loaded
 * method list has contained it. Every emission is wrapped in Result.Success.
 */
package net.calmelor.feature.pay_impl.domain.getPayMethods

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.runningReduce
import net.calmelor.feature.pay_impl.data.DataState
import net.calmelor.feature.pay_impl.data.PaymentMethod
import net.calmelor.feature.pay_impl.data.PaymentType
import net.calmelor.feature.pay_impl.data.builders.PaymentMethodBuilder
import net.calmelor.feature.pay_impl.data.paymethods.PayMethod
import net.calmelor.feature.pay_impl.data.repository.pay.PayRepository
import net.calmelor.feature.pay_impl.domain.getAutoPayInfo.GetAutoPayInfoUseCase
import net.calmelor.library.core_common.models.Result

class GetAvailablePaymentMethodsUseCaseImpl @Inject constructor(
    private val getAutoPayInfoUseCase: GetAutoPayInfoUseCase,
    private val paymentMethodBuilder: PaymentMethodBuilder,
    private val payRepository: PayRepository
): GetAvailablePaymentMethodsUseCase {
    /**
     * combine waits until both sources have emitted once, then rebuilds the list whenever either
     * one emits.
     */
    override operator fun invoke(): Flow<Result<List<PaymentMethod>>> = combine(
        getAutoPayInfoUseCase(),
        payRepository.paymentMethodsFlow
            .map { methods ->
                // Loading gives null, so the last settled answer is kept; a failure (Data(null))
                // still counts as no SBP.
                (methods as? DataState.Data)?.let { loaded ->
                    loaded.data
                        ?.data
                        ?.any { method -> method.type == PayMethod.SBP.type }
                        ?: false
                }
            }
            .runningReduce { previous, current -> current ?: previous },
    ) { autoPayInfo, sbpAvailable ->
        val sbpMethods = sbpAvailable ?: false

        // Example: autopay info present and SBP loaded gives [card with autopay, SBP], while no
        // info and no SBP gives [plain card].
        mutableListOf<PaymentMethod>().apply {
            if (autoPayInfo != null) {
                add(paymentMethodBuilder.autoPay(autoPayInfo).build(PaymentType.CARD))
            } else {
                add(paymentMethodBuilder.build(PaymentType.CARD))
            }

            // sbpAvailable stays null until the first Data state arrives, so SBP is left out while
            // only Loading states have been seen.
            if (sbpMethods) {
                add(paymentMethodBuilder.build(PaymentType.SBP))
            }
        }.let { Result.Success(it) }
    }
}
