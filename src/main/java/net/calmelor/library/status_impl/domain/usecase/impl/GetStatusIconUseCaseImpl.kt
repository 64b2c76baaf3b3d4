/*
 * Synchronous pass-through that returns the repository's Drawable for a status string; the use
 * case adds no mapping or fallback of its own.
 */
package net.calmelor.library.status_impl.domain.usecase.impl

import android.graphics.drawable.Drawable
import javax.inject.Inject
import net.calmelor.library.status_api.usecase.GetStatusIconUseCase
import net.calmelor.library.status_impl.data.repository.ServiceStatusRepository

internal class GetStatusIconUseCaseImpl @Inject constructor(
    private val statusRepository: ServiceStatusRepository
) : GetStatusIconUseCase {

    override operator fun invoke(status: String): Drawable {
        return statusRepository.getStatusIcon(status)
    }
}
