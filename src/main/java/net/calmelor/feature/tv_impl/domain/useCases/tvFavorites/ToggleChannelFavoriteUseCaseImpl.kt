/*
 * Implements the favorite update by passing the flag and channel id to the injected repository.
 */
package net.calmelor.feature.tv_impl.domain.useCases.tvFavorites

import javax.inject.Inject

import net.calmelor.feature.tv_impl.database.storage.TvRepository

internal class ToggleChannelFavoriteUseCaseImpl @Inject constructor(
    private val tvRepository: TvRepository
) : ToggleChannelFavoriteUseCase {

    override suspend fun invoke(isFavorite: Boolean, channelId: Int) {
        // Suspends until the repository call finishes, and any exception it throws reaches the
        // caller.
        tvRepository.toggleChannelFavorite(isFavorite = isFavorite, channelId = channelId)
    }
}
