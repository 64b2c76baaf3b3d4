/*
 * Streams a channel's favorite state, as a nullable Int, for a channel id.
 */
package net.calmelor.feature.tv_impl.domain.useCases.tvFavorites

import kotlinx.coroutines.flow.Flow

interface GetChannelFavoriteUseCase {
    operator fun invoke(channelId: Int): Flow<Int?>
}
