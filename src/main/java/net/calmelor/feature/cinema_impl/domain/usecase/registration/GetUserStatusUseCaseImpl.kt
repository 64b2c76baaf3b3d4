/*
 * Provides the subscriber's status as a Flow of Result<UserStatus>, forwarding
 * CinemaRepository.getUserStatus without mapping or error handling of its own; the unused params
 * argument may be null.
 */
package net.calmelor.feature.cinema_impl.domain.usecase.registration

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

import net.calmelor.common.data.Result
import net.calmelor.feature.cinema_impl.data.dto.UserStatus
import net.calmelor.feature.cinema_impl.data.repository.CinemaRepository

internal class GetUserStatusUseCaseImpl @Inject constructor(
    private val cinemaRepository: CinemaRepository,
) : GetUserStatusUseCase {

    override fun invoke(params: Unit?): Flow<Result<UserStatus>> =
        cinemaRepository.getUserStatus()
}
