/*
 * Toggles and observes a channel's favorite flag and reports each toggle to analytics.
 * getFavoriteState caches every emitted value in isFavorite, and toggleFavoriteState inverts that
 * cache. The favorite flow must have been collected before a toggle, or the toggle writes a state
 * based on the initial false.
 */
package net.calmelor.feature.tv_impl.domain.scenario

import android.os.Bundle

import androidx.core.os.bundleOf

import javax.inject.Inject
import javax.inject.Provider

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.transform

import net.calmelor.feature.tv_impl.analytics.Param
import net.calmelor.feature.tv_impl.analytics.TvAnalyticsEvent
import net.calmelor.feature.tv_impl.domain.useCases.tvFavorites.GetChannelFavoriteUseCase
import net.calmelor.feature.tv_impl.domain.useCases.tvFavorites.ToggleChannelFavoriteUseCase
import net.calmelor.library.core_analytics.di.AnalyticsApi

class TvFavoriteScenarioImpl @Inject constructor(
    private val getChannelFavoriteUseCase: GetChannelFavoriteUseCase,
    private val toggleChannelFavoriteUseCase: ToggleChannelFavoriteUseCase,
    private val analytics: Provider<AnalyticsApi>
) : TvFavoriteScenario {

    /**
     * Stays false until the favorite flow emits, and only that flow updates it; a toggle leaves it
     * unchanged until the next emission.
     */
    private var isFavorite = false

    override suspend fun toggleFavoriteState(channelId: Int, channelName: String) {
        val newState = !isFavorite
        toggleChannelFavoriteUseCase(newState, channelId)
        // isFavorite still holds the value from before the toggle, so false here means the channel
        // was just added.
        if (!isFavorite) {
            trackEvent(
                TvAnalyticsEvent.TV_FAVORITE_ADD,
                bundleOf(Param.PARAM_LABEL.value to channelName)
            )
        } else {
            trackEvent(
                TvAnalyticsEvent.TV_FAVORITE_DELETE,
                bundleOf(Param.PARAM_LABEL.value to channelName)
            )
        }
    }

    override fun getFavoriteState(channelId: Int): Flow<Boolean> =
        getChannelFavoriteUseCase(channelId).transform {
            // The use case reports the flag as an integer, and only 1 counts as favorite; 0 or 2
            // both give false.
            isFavorite = it == 1
            emit(isFavorite)
        }

    private fun trackEvent(
        event: TvAnalyticsEvent,
        bundle: Bundle = bundleOf()
    ) {
        analytics
            .get()
            .trackApi()
            .trackEvent(event, bundle)
    }
}
