/*
 * Implements GetRegistrationTaskUseCase by returning the Flow from
 * CinemaRepository.getRegistrationStatus unchanged, so every emitted RegistrationTask, null
 * included, reaches collectors as the repository emits it.
 */
package net.calmelor.feature.cinema_impl.domain.usecase.registration

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

import net.calmelor.feature.cinema_impl.data.repository.CinemaRepository
import net.calmelor.feature.cinema_impl.data.storage.RegistrationTask

internal class GetRegistrationTaskUseCaseImpl @Inject constructor(
    private val cinemaRepository: CinemaRepository,
) : GetRegistrationTaskUseCase {

    override fun invoke(params: Unit?): Flow<RegistrationTask?> =
        cinemaRepository.getRegistrationStatus()
}
