/*
 * Implements auto-pay cancellation by handing the id straight to the pay repository.
 */
package net.calmelor.feature.pay_impl.domain.cancelAutoPay

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

import net.calmelor.feature.pay_impl.data.repository.pay.PayRepository
import net.calmelor.library.core_common.models.Result

class CancelAutoPayUseCaseImpl @Inject constructor(
    private val repository: PayRepository,
) : CancelAutoPayUseCase {

    /**
     * Returns the repository's flow as is, with no mapping or error handling added here.
     */
    override fun invoke(payId: Int): Flow<Result<Unit>> {
        return repository.cancelAutoPay(payId)
    }
}
