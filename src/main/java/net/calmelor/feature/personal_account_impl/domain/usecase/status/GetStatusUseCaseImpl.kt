/*
 * Gets the service status by asking the status feature API for its status use case and invoking
 * that.
 */
package net.calmelor.feature.personal_account_impl.domain.usecase.status

import javax.inject.Inject

import net.calmelor.library.core_common.models.Result
import net.calmelor.library.status_api.StatusFeatureApi
import net.calmelor.library.status_api.model.ServiceStatus

class GetStatusUseCaseImpl @Inject constructor(
    private val statusFeatureApi: StatusFeatureApi
) : GetStatusUseCase {

    /**
     * The params argument is ignored, so passing null or Unit gives the same result.
     */
    override suspend operator fun invoke(params: Unit?): Result<ServiceStatus> =
        statusFeatureApi.getServiceStatusUseCase().invoke()
}
