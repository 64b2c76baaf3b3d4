/*
 * Declares a pay-link operation that callers collect as a flow of Result-wrapped payment
 * responses.
 */
package net.calmelor.feature.keys_selling_impl.domain.usecase.getPayLink

import kotlinx.coroutines.flow.Flow
import net.calmelor.feature.keys_selling_impl.data.KeysPaymentResponse
import net.calmelor.library.core_common.models.Result

interface GetPayLinkUseCase {
    operator fun invoke(): Flow<Result<KeysPaymentResponse>>
}
