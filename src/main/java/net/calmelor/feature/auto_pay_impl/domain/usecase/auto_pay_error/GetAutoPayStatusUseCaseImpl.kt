/*
 * Implements GetAutoPayStatusUseCase by passing the call straight to the repository.
 */
package net.calmelor.feature.auto_pay_impl.domain.usecase.auto_pay_error

import javax.inject.Inject
import net.calmelor.feature.auto_pay_api.data.model.AutoPayStatusModel
import net.calmelor.feature.auto_pay_api.domain.GetAutoPayStatusUseCase
import net.calmelor.feature.auto_pay_impl.domain.repository.AutoPayRepository
import net.calmelor.library.core_common.models.Result

class GetAutoPayStatusUseCaseImpl @Inject constructor(
    private val repository: AutoPayRepository
): GetAutoPayStatusUseCase {

    /**
     * No mapping happens here, so a failure, no-internet result or null status reaches the caller
     * exactly as the repository returned it.
     */
    override suspend fun invoke(): Result<AutoPayStatusModel?> {
        return repository.getAutoPayStatus()
    }
}
