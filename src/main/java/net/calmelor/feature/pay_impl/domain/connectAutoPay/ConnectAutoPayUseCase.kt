/*
 * Contract for connecting auto-pay, where the payment id may be null.
 */
package net.calmelor.feature.pay_impl.domain.connectAutoPay

import net.calmelor.library.core_common.models.Result

interface ConnectAutoPayUseCase {
    suspend operator fun invoke(payId: Long?): Result<AutoPayResultModel>
}
