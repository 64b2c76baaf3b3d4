/*
 * Asks the repository to create a damage ticket only when the given status equals the value of
 * Status.DAMAGE; null or any other status does nothing.
 */
package net.calmelor.library.status_impl.domain.usecase.impl

import javax.inject.Inject
import net.calmelor.library.status_api.model.Status
import net.calmelor.library.status_api.usecase.CreateDamageTicketUseCase
import net.calmelor.library.status_impl.data.repository.ServiceStatusRepository

internal class CreateDamageTicketUseCaseImpl @Inject constructor(
    private val repository: ServiceStatusRepository
) : CreateDamageTicketUseCase {

    override suspend operator fun invoke(status: String?) {
        if (status == Status.DAMAGE.status) {
            repository.createDamageTicket()
        }
    }
}
