/*
 * Presentation state for the yard intercom services screen: it exposes the service list and
 * service availability from the scenarios, answers role questions from the current user session,
 * and forwards analytics events to the analytics API. Screen tracking and opening the face id
 * bottom sheet run as coroutines in viewModelScope, each with a handler that logs failures instead
 * of letting them crash.
 */
package net.calmelor.feature.yard_impl.presentation.intercom.services

import android.os.Bundle

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope

import javax.inject.Inject
import javax.inject.Provider

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

import net.calmelor.analytics.interfaces.BaseEvent
import net.calmelor.feature.face_id_api.FaceIdFeatureApi
import net.calmelor.feature.yard_impl.analytics.IntercomEvents
import net.calmelor.feature.yard_impl.analytics.Params
import net.calmelor.feature.yard_impl.data.model.BlockAlertEvent
import net.calmelor.feature.yard_impl.data.model.YardServicesAvailability
import net.calmelor.feature.yard_impl.data.model.intercom.YardIntercomService
import net.calmelor.feature.yard_impl.domain.scenario.auth.servicesaccess.YardServicesAccessScenario
import net.calmelor.feature.yard_impl.domain.scenario.intercom.services.YardIntercomServicesScenario
import net.calmelor.library.core_analytics.di.AnalyticsApi
import net.calmelor.library.core_analytics.events.AnalyticsEvent
import net.calmelor.library.core_analytics.events.ScreenEvent
import net.calmelor.library.core_common.extensions.Bundle
import net.calmelor.library.user_session_api.UserSessionFeatureApi
import net.calmelor.library.user_session_api.model.userinfo.AbonentType

class YardIntercomServicesViewModel @Inject constructor(
    servicesAccessScenario: YardServicesAccessScenario,
    intercomServicesScenario: YardIntercomServicesScenario,
    private val analytics: Provider<AnalyticsApi>,
    private val featureApi: FaceIdFeatureApi,
    private val userSessionFeatureApi: UserSessionFeatureApi,
) : ViewModel() {

    /**
     * Built from the scenario's flow; per asLiveData, the flow is collected only while the
     * LiveData has active observers.
     */
    val services: LiveData<List<YardIntercomService>?> = intercomServicesScenario.getListOfServices().asLiveData()

    /**
     * Exposed as a raw Flow, not LiveData, so the collector chooses the scope and lifecycle.
     */
    val servicesAvailability: Flow<List<YardServicesAvailability>> = servicesAccessScenario.allServicesAvailability

    // region userInfo
    fun isAbonent(): Boolean {
        // Session info is read fresh on each call, so the answer follows the current session; a
        // missing user yields false.
        val userInfo = userSessionFeatureApi.userSessionInfo.invoke()
        return userInfo.user?.isAbonent() ?: false
    }

    fun isAbonentRoommate(): Boolean {
        val userInfo = userSessionFeatureApi.userSessionInfo.invoke()
        // A null user gives false here too, because a null abonentType never equals ABONENT.
        return userInfo.isRoommate && userInfo.user?.abonentType == AbonentType.ABONENT
    }
    // endregion userInfo

    // region Track

    internal fun trackHistoryEvent() {
        // Sends both an analytics event and a screen event; the screen event is launched
        // asynchronously and may finish after this returns.
        trackEvent(AnalyticsEvent.YARD_EVENT_HISTORY)
        trackScreen(ScreenEvent.YARD_EVENT_HISTORY)
    }

    internal fun trackGetAccessEvent() {
        // Goes through trackAnalyticsEvent with an IntercomEvents value rather than an
        // AnalyticsEvent.
        trackAnalyticsEvent(IntercomEvents.YARD_GET_ACCESS_CLICK)
    }

    internal fun trackGrantAccessEvent() {
        trackEvent(AnalyticsEvent.YARD_PROVIDE_ACCESS_CLICK)
        trackScreen(ScreenEvent.YARD_PROVIDE_ACCESS_CLICK)
    }

    internal fun trackKeySellingEvent() {
        trackEvent(AnalyticsEvent.KEY_SELLING_CLICK)
    }

    /**
     * Both alert cases log the title and text; only a button click also logs the button's text,
     * under TYPE_BUTTON.
     */
    internal fun trackSmartHomeAlert(event: BlockAlertEvent) {
        when (event) {
            is BlockAlertEvent.ButtonClicked -> {
                trackAnalyticsEvent(
                    IntercomEvents.YARD_TAB_DOMOFON_ALERT_BUTTON_CLICK, Bundle {
                    putString(Params.ALERT_TITLE.value, event.title)
                    putString(Params.ALERT_TEXT.value, event.text)
                    putString(Params.TYPE_BUTTON.value, event.buttonText)
                })
            }
            is BlockAlertEvent.Shown -> {
                trackAnalyticsEvent(
                    IntercomEvents.YARD_TAB_DOMOFON_ALERT_SHOW, Bundle {
                    putString(Params.ALERT_TITLE.value, event.title)
                    putString(Params.ALERT_TEXT.value, event.text)
                })
            }
        }

    }
    internal fun trackEvent(event: AnalyticsEvent, bundle: Bundle = Bundle()) {
        // The Provider is asked for the analytics API on every event, so no instance is held by
        // the view model.
        analytics.get().trackApi().trackEvent(event, bundle)
    }

    internal fun trackAnalyticsEvent(event: BaseEvent, bundle: Bundle = Bundle()) {
        analytics.get().trackApi().trackAnalyticsEvent(event, bundle)
    }

    internal fun trackScreen(
        event: ScreenEvent,
    ) {
        // A failure inside trackScreen reaches TrackScreenExceptionHandler, which only logs it
        // because no callback is given; the coroutine is cancelled when the view model is cleared.
        viewModelScope.launch(
            TrackScreenExceptionHandler(
                CoroutineExceptionHandler.Key
            )
        ) {
            analytics.get().trackApi().trackScreen(event)
        }
    }
    // endregion Track

    internal fun openFaceId(fragmentManager: FragmentManager) {
        viewModelScope.launch(
            OpenFaceIdExceptionHandler(
                CoroutineExceptionHandler.Key
            )
        ) {
            // openFaceIdBottomSheet returns a function, which is then called with the given
            // fragment manager; failures are only logged.
            featureApi.openFaceIdBottomSheet().invoke(fragmentManager)
        }
    }
}
