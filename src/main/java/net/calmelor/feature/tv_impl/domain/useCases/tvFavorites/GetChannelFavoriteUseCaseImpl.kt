/*
 * Implements the favorite-state lookup by handing the channel id to the injected repository, with
 * no mapping or caching added.
 */
package net.calmelor.feature.tv_impl.domain.useCases.tvFavorites

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

import net.calmelor.feature.tv_impl.database.storage.TvRepository

internal class GetChannelFavoriteUseCaseImpl @Inject constructor(
    private val tvRepository: TvRepository
) : GetChannelFavoriteUseCase {
    /**
     * Returns the repository's flow as is, so nulls and emitted values come from getFavoriteState.
     */
    override fun invoke(channelId: Int): Flow<Int?> {
        return tvRepository.getFavoriteState(channelId = channelId)
    }
}
