/*
 * Supplies the market link by forwarding to CinemaRepository.getMarketLink and returning its
 * Result unchanged; params is ignored and may be null.
 */
package net.calmelor.feature.cinema_impl.domain.usecase

import javax.inject.Inject

import net.calmelor.common.data.Result
import net.calmelor.feature.cinema_impl.data.repository.CinemaRepository

internal class GetMarketLinkUseCaseImpl @Inject constructor(
    private val repo: CinemaRepository
) : GetMarketLinkUseCase {

    override suspend fun invoke(params: Unit?): Result<String?> = repo.getMarketLink()
}
