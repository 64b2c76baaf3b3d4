/*
 * Refreshes auto-pay data by invalidating the payment caches in PayRepository, suspending until
 * that call returns.
 */
package net.calmelor.feature.pay_impl.domain.refreshPaymentMethod

import javax.inject.Inject
import net.calmelor.feature.pay_impl.data.repository.pay.PayRepository

class RefreshAutoPayDataUseCaseImpl @Inject constructor(
    private val repository: PayRepository
) : RefreshAutoPayDataUseCase {
    override suspend operator fun invoke() {
        repository.invalidatePaymentCaches()
    }
}
