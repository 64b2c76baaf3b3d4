/*
 * Fetches the subscriber's registration status as a one-shot suspending call to
 * CinemaRepository.getRegistrationsStatus, returning its Result without mapping or extra error
 * handling.
 */
package net.calmelor.feature.cinema_impl.domain.usecase.registration

import javax.inject.Inject

import net.calmelor.common.data.Result
import net.calmelor.feature.cinema_impl.data.repository.CinemaRepository
import net.calmelor.feature.cinema_impl.domain.models.RegistrationStatusModel

internal class GetRegistrationStatusUseCaseImpl @Inject constructor(
    private val cinemaRepository: CinemaRepository,
) : GetRegistrationStatusUseCase {
    /**
     * This is the one-shot lookup, while the flow of RegistrationTask comes from the separate
     * getRegistrationStatus method.
     */
    override suspend fun invoke(): Result<RegistrationStatusModel> = cinemaRepository.getRegistrationsStatus()
}
