/*
 * Contract for cancelling auto-pay by payment id, emitting results as a flow.
 */
package net.calmelor.feature.pay_impl.domain.cancelAutoPay

import kotlinx.coroutines.flow.Flow

import net.calmelor.library.core_common.models.Result

interface CancelAutoPayUseCase {
    operator fun invoke(payId: Int): Flow<Result<Unit>>
}
