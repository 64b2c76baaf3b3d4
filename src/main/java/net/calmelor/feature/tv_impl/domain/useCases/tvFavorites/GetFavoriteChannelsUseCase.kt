/*
 * Declares a stream of favorite channels, emitted as full TvChannel lists.
 */
package net.calmelor.feature.tv_impl.domain.useCases.tvFavorites

import kotlinx.coroutines.flow.Flow

import net.calmelor.feature.tv_api.data.TvChannel

internal interface GetFavoriteChannelsUseCase {
    fun getFavorites(): Flow<List<TvChannel>>
}
