/*
 * Declares a use case that takes no parameters and returns the current service status wrapped in
 * Result.
 */
package net.calmelor.feature.personal_account_impl.domain.usecase.status

import net.calmelor.common.domain.UseCase
import net.calmelor.library.core_common.models.Result
import net.calmelor.library.status_api.model.ServiceStatus

interface GetStatusUseCase : UseCase<Unit, Result<ServiceStatus>>
