/*
 * Supplies the favourites screen with a LiveData of favourite channels and sends its analytics
 * events. An opening event is tracked once, when the view model is created.
 */
package net.calmelor.feature.tv_impl.presentation.pages.favorites

import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.Dispatchers
import net.calmelor.feature.tv_api.data.TvChannel
import net.calmelor.feature.tv_impl.analytics.TvAnalyticsEvent
import net.calmelor.feature.tv_impl.domain.useCases.tvFavorites.GetFavoriteChannelsUseCase
import net.calmelor.library.core_analytics.di.AnalyticsApi

internal class TvFavoritesViewModel @Inject constructor(
    private val getFavoriteChannelsUseCase: GetFavoriteChannelsUseCase,
    private val analytics: Provider<AnalyticsApi>
) : ViewModel() {

    init {
        // The init block runs before the favorites initializer, which is safe because trackEvent
        // uses only the constructor parameter.
        trackEvent(TvAnalyticsEvent.TV_OPEN_FAVORITE)
    }

    /**
     * asLiveData collects the use case flow on Dispatchers.Default only while the LiveData has
     * active observers.
     */
    val favorites: LiveData<List<TvChannel>> =
        getFavoriteChannelsUseCase.getFavorites().asLiveData(
            context = Dispatchers.Default
        )

    /** Отправка тегов событий */
    internal fun trackEvent(event: TvAnalyticsEvent, bundle: Bundle = Bundle()) {
        // The provider is called on each event, so AnalyticsApi is resolved lazily rather than
        // when the view model is built.
        analytics.get().trackApi().trackEvent(event, bundle)
    }
}
