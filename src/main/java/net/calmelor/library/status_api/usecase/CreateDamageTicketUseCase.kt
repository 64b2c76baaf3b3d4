/*
 * Suspending contract to create a damage ticket from a nullable status.
 */
package net.calmelor.library.status_api.usecase

interface CreateDamageTicketUseCase {
    suspend operator fun invoke(status: String?)
}
