/*
 * Suspending contract that fetches the current ServiceStatus, wrapped in the core Result type.
 */
package net.calmelor.library.status_api.usecase

import net.calmelor.library.core_common.models.Result
import net.calmelor.library.status_api.model.ServiceStatus

interface GetServiceStatusUseCase {
    suspend operator fun invoke(): Result<ServiceStatus>
}
