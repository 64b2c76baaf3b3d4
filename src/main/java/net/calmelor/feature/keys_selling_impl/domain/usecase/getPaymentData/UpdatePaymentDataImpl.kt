/*
 * Adapts the payment-data use case to the UpdatePaymentData contract, reducing each fetch result
 * to a success flag.
 */
package net.calmelor.feature.keys_selling_impl.domain.usecase.getPaymentData

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import net.calmelor.feature.keys_selling_api.UpdatePaymentData
import net.calmelor.library.core_common.models.Result

class UpdatePaymentDataImpl @Inject constructor(
    private val getPaymentDataUseCase: GetPaymentDataUseCase,
) : UpdatePaymentData {
    /**
     * Only Result.Success maps to true; any other Result maps to false, and its error detail is
     * dropped.
     */
    override fun invoke(): Flow<Boolean> = getPaymentDataUseCase().map { result ->
        result is Result.Success
    }
}
