/*
 * Builds the favorite-channel list by watching the repository's favorite records and resolving
 * their ids into full channels.
 */
package net.calmelor.feature.tv_impl.domain.useCases.tvFavorites

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.transform

import net.calmelor.feature.tv_api.data.TvChannel
import net.calmelor.feature.tv_impl.database.storage.TvRepository

internal class GetFavoriteChannelsUseCaseImpl @Inject constructor(
    private val tvRepository: TvRepository
) : GetFavoriteChannelsUseCase {
    override fun getFavorites(): Flow<List<TvChannel>> =
        tvRepository.getAllFavoritesChannel().transform {
            // On each emission of favorites, all their ids go into one getChannelsByIds call, and
            // that result is emitted instead.
            emit(tvRepository.getChannelsByIds(it.map { fav -> fav.id }))
        }
}
