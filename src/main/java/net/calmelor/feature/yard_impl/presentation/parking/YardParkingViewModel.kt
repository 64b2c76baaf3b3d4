/*
 * Exposes the parking list and the parking-service availability to the screen as LiveData, each
 * built once from a flow supplied by the injected use case and scenario. It also forwards
 * analytics to the AnalyticsApi, which is fetched from its Provider on each call rather than at
 * construction. Screen tracking runs in a coroutine that logs failures, while event tracking runs
 * directly on the caller's thread.
 */
package net.calmelor.feature.yard_impl.presentation.parking

import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.calmelor.extensions.empty
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import net.calmelor.feature.yard_data_api.api.enums.YardBlockingType
import net.calmelor.feature.yard_data_api.api.model.parking.ParkingInfo
import net.calmelor.feature.yard_impl.data.model.YardServicesAvailability
import net.calmelor.feature.yard_impl.domain.scenario.auth.servicesaccess.YardServicesAccessScenario
import net.calmelor.feature.yard_impl.domain.usecase.parking.getparkinginfowithmonitoring.GetParkingInfoWithMonitoringUseCase
import net.calmelor.library.core_analytics.di.AnalyticsApi
import net.calmelor.library.core_analytics.events.AnalyticsEvent
import net.calmelor.library.core_analytics.events.ScreenEvent
import timber.log.Timber

class YardParkingViewModel @Inject constructor(
    parkingInfo: GetParkingInfoWithMonitoringUseCase,
    servicesAccessScenario: YardServicesAccessScenario,
    private val analytics: Provider<AnalyticsApi>,
) : ViewModel() {

    /**
     * asLiveData collects the flow only while the LiveData has active observers, and keeps the
     * last value for the next observer.
     */
    val parkingInfo: LiveData<List<ParkingInfo>> =
        parkingInfo.invoke().asLiveData()

    val serviceAvailability: LiveData<YardServicesAvailability> = servicesAccessScenario
        .getServiceAvailability(YardBlockingType.PARKING)
        .asLiveData()

    internal fun trackScreen(event: ScreenEvent) {
        // The handler turns any failure into a tagged warning log, so a failed screen report does
        // not crash the app; a null message is logged as an empty string.
        viewModelScope.launch(
            CoroutineExceptionHandler { _, exception ->
               val text = exception.message ?: String.empty()
               Timber.tag(YardParkingViewModel::class.simpleName ?: "").w(text)
            }) {
            analytics.get().trackApi().trackScreen(event)
        }
    }

    /**
     * Unlike trackScreen, this call is synchronous and not guarded, so any exception thrown by the
     * analytics API reaches the caller.
     */
    internal fun trackEvent(event: AnalyticsEvent, bundle: Bundle = Bundle()) {
        analytics.get().trackApi().trackEvent(event, bundle)
    }

}
