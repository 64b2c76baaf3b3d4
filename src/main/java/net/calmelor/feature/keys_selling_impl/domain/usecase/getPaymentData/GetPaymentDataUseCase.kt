/*
 * Declares an operation that delivers payment data as a flow of Result values.
 */
package net.calmelor.feature.keys_selling_impl.domain.usecase.getPaymentData

import kotlinx.coroutines.flow.Flow
import net.calmelor.feature.keys_selling_impl.data.PaymentData
import net.calmelor.library.core_common.models.Result

interface GetPaymentDataUseCase {
    operator fun invoke(): Flow<Result<PaymentData>>
}
