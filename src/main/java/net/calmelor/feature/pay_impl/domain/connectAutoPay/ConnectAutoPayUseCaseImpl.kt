/*
 * Connects auto-pay by forwarding the possibly null id to the pay repository.
 */
package net.calmelor.feature.pay_impl.domain.connectAutoPay

import javax.inject.Inject

import net.calmelor.feature.pay_impl.data.repository.pay.PayRepository
import net.calmelor.library.core_common.models.Result

class ConnectAutoPayUseCaseImpl @Inject constructor(
    private val repository: PayRepository,
) : ConnectAutoPayUseCase {
    override suspend operator fun invoke(payId: Long?): Result<AutoPayResultModel> {
        // A null id is passed on unchecked; the repository decides how to treat it.
        return repository.connectAutoPay(payId)
    }
}
