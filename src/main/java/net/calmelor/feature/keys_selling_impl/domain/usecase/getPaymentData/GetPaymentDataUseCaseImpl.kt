/*
 * Implements the payment-data use case by forwarding to the injected repository.
 */
package net.calmelor.feature.keys_selling_impl.domain.usecase.getPaymentData

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import net.calmelor.feature.keys_selling_impl.data.PaymentData
import net.calmelor.feature.keys_selling_impl.domain.repository.KeysSellingRepository
import net.calmelor.library.core_common.models.Result

class GetPaymentDataUseCaseImpl @Inject constructor(
    private val repository: KeysSellingRepository,
) : GetPaymentDataUseCase {
    /**
     * Each call returns the repository's flow unchanged, so its emissions and errors come from
     * getPaymentData.
     */
    override fun invoke(): Flow<Result<PaymentData>> = repository.getPaymentData()
}
