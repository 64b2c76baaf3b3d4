/*
 * Lets the pay places UI check and request location permission, read the user's position and send
 * analytics. The last known position is held in currentPosition, which changes only when
 * updateCurrentUserPosition obtains a new one.
 */
package net.calmelor.feature.pay_impl.presenter.payplaces

import android.app.Activity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import net.calmelor.feature.pay_impl.analytics.PayAnalyticsEvent
import net.calmelor.feature.pay_impl.analytics.PayScreenEvent
import net.calmelor.library.core_analytics.di.AnalyticsApi
import net.calmelor.maps.utils.GeoPositionUtils
import net.calmelor.maps.utils.Position
import timber.log.Timber

class GeoPositionViewModel @Inject constructor(
    private val geoPositionUtils: GeoPositionUtils,
    private val analytics: Provider<AnalyticsApi>

    ) : ViewModel() {

    /**
     * Starts at the default position, so callers always read a non-null value, even before any
     * position has been found.
     */
    var currentPosition: Position = GeoPositionUtils.DEFAULT_POSITION

    internal fun isPermissionLocationGranted() = geoPositionUtils.isPermissionLocationGranted()

    internal fun updateCurrentUserPosition() = let {
        // A null result leaves currentPosition unchanged, so it keeps the default or the last
        // position found.
        geoPositionUtils.getCurrentUserPosition()?.let {
            currentPosition = it
        }
    }

    internal fun requestLocationPermission(activity: Activity)
            = geoPositionUtils.requestLocationPermission(activity)

    internal fun trackScreen(event: PayScreenEvent) {
        // Failures while tracking are only logged, never propagated
        val handler = CoroutineExceptionHandler { _, exception ->
            Timber.tag(GeoPositionViewModel::class.simpleName.orEmpty()).w(exception.message.orEmpty())
        }
        viewModelScope.launch(handler) {
            analytics.get().trackApi().trackScreen(event)
        }
    }

    /**
     * Unlike trackScreen, this runs at once on the caller's thread, so an exception from the
     * analytics call reaches the caller.
     */
    internal fun trackEvent(event: PayAnalyticsEvent) = analytics.get().trackApi().trackEvent(event)
}
