/*
 * Picks the payment method to show by combining auto-pay info with the payment-method list,
 * recomputing whenever either flow emits; combine waits until each has emitted once.
 */
package net.calmelor.feature.pay_impl.domain.getCurrentPaymentMethod

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNot

import net.calmelor.feature.pay_impl.data.DataState
import net.calmelor.feature.pay_impl.data.PaymentMethod
import net.calmelor.feature.pay_impl.data.PaymentType
import net.calmelor.feature.pay_impl.data.builders.PaymentMethodBuilder
import net.calmelor.feature.pay_impl.data.paymethods.PayMethod
import net.calmelor.feature.pay_impl.data.repository.pay.PayRepository
import net.calmelor.feature.pay_impl.data.repository.payMethod.PayMethodRepository
import net.calmelor.feature.pay_impl.domain.getAutoPayInfo.GetAutoPayInfoUseCase

class GetCurrentPaymentMethodUseCaseImpl @Inject constructor(
	private val getAutoPayInfoUseCase: GetAutoPayInfoUseCase,
	private val payMethodRepository: PayMethodRepository,
	private val paymentMethodBuilder: PaymentMethodBuilder,
	private val payRepository: PayRepository,
) : GetCurrentPaymentMethodUseCase {
	override fun invoke(): Flow<PaymentMethod> {
		val autoPayFlow = getAutoPayInfoUseCase.invoke()

		// Loading states are dropped; any other non-Data state still passes and makes SBP and the
		// auto-pay flag count as unavailable.
		val payMethodsFlow = payRepository.paymentMethodsFlow.filterNot { it is DataState.Loading }

		return autoPayFlow.combine(payMethodsFlow) { autoPay, payMethods ->
			val sbpExists = (payMethods as? DataState.Data)?.data?.data?.any { it.type == PayMethod.SBP.type } == true
			// The saved choice is read again on each emission, so a change to it shows only when a
			// source flow emits.
			val method = payMethodRepository.getMethod()
			// Auto pay wins, then the saved choice, then SBP if offered, else card
			val result =
				when {
					// An active auto pay forces the CARD type even if SBP was saved.
					autoPay != null -> paymentMethodBuilder.autoPay(autoPay).build(PaymentType.CARD)
					method != null -> paymentMethodBuilder.build(method)
					sbpExists -> paymentMethodBuilder.build(PaymentType.SBP)
					else -> paymentMethodBuilder.build(PaymentType.CARD)
				}
			val key = when (result.type) {
				PaymentType.SBP -> PayMethod.SBP.type
				PaymentType.CARD -> PayMethod.CARD.type
			}
			// False when the list is not Data or has no entry of the chosen type, e.g. SBP chosen
			// but only a card entry present gives false.
			val isAutoPayAllow = (payMethods as? DataState.Data)?.data?.data?.firstOrNull { it.type == key }?.autoPayAllowAfterPay == true
			result.copy(autoPayAllowAfterPay = isAutoPayAllow)
		}
	}
}
