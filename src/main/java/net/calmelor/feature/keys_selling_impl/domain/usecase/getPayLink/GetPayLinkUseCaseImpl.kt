/*
 * Implements the pay-link use case by delegating directly to the injected repository.
 */
package net.calmelor.feature.keys_selling_impl.domain.usecase.getPayLink

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import net.calmelor.feature.keys_selling_impl.data.KeysPaymentResponse
import net.calmelor.feature.keys_selling_impl.domain.repository.KeysSellingRepository
import net.calmelor.library.core_common.models.Result

class GetPayLinkUseCaseImpl @Inject constructor(
    private val repository: KeysSellingRepository,
) : GetPayLinkUseCase {
    /**
     * Nothing is transformed, cached or caught here, so emissions and failures are exactly what
     * getPaymentUrl produces.
     */
    override fun invoke(): Flow<Result<KeysPaymentResponse>> = repository.getPaymentUrl()
}
