/*
 * Implements the cache lookup by reading the repository's stored payment data.
 */
package net.calmelor.feature.keys_selling_impl.domain.usecase.getPaymentDataCache

import javax.inject.Inject
import net.calmelor.feature.keys_selling_impl.data.PaymentData
import net.calmelor.feature.keys_selling_impl.domain.repository.KeysSellingRepository

class GetPaymentDataCacheUseCaseImpl @Inject constructor(
    private val repository: KeysSellingRepository,
) : GetPaymentDataCacheUseCase {
    /**
     * This is a synchronous read with no fetch, and a null from the repository is passed through
     * unchanged.
     */
    override fun invoke(): PaymentData? = repository.getPaymentDataCache()
}
