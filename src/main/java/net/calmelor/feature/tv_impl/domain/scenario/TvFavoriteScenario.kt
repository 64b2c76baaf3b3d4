/*
 * Flips a channel's favorite flag and observes that flag as a flow.
 */
package net.calmelor.feature.tv_impl.domain.scenario

import kotlinx.coroutines.flow.Flow

interface TvFavoriteScenario {
    suspend fun toggleFavoriteState(channelId: Int, channelName: String)
    fun getFavoriteState(channelId: Int): Flow<Boolean>
}
